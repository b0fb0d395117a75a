/*
 * Binds a stored TopicModel into one list row. A tap on the row opens that topic's chat, passing
 * its type id and welcome message to ChatActivity.
 */
package app.binder;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.ImageLoader;

import com.base.app.db.entity.TopicModel;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One topic row: image, name, last content and last time. A tap opens the topic's chat.
 */
public class TopicBinder extends QuickItemBinder<TopicModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_topic;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TopicModel data) {
        holder.setText(R.id.name, data.getName());
        holder.setText(R.id.content, data.getLastContent());
        // A missing last time shows an empty label. Otherwise the time is formatted as
        // year-month-day hour:minute in the device's default locale.
        holder.setText(R.id.time, data.getLastTime() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(data.getLastTime()));
        ImageLoader.loadUrl(getContext(), data.getImgUrl(), holder.getView(R.id.img));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, TopicModel data, int position) {
        // The cast needs the binder's context to be an Activity; any other context makes the tap
        // throw ClassCastException.
        ChatActivity.goPage((Activity) getContext(), data.getTypeId(), data.getWelcomeMessage());
    }
}
