/*
 * Shows topics in a grid where a tap leaves exactly one topic selected. The adapter keeps the
 * caller's list and writes the selection straight into each TopicBean, so the caller reads the
 * chosen topic back from that same list. Binding sets the enabled, faded and selected state of
 * each row from its bean. A tap on an enabled topic clears every other bean's flag and redraws all
 * rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.bean.TopicBean;

import java.util.List;

/**
 * Grid of topics with single selection. Topics that are not clickable (already saved) are shown
 * disabled and cannot be selected.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.Holder> {
    private final Context context;
    /**
     * This is the caller's own list, held by reference, so selection changes made here show up in
     * it.
     */
    private final List<TopicBean> topics;

    public TopicAdapter(Context context, List<TopicBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_topic_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TopicBean topic = topics.get(position);
        holder.name.setText(topic.getName());
        ImageLoader.loadUrl(context, topic.getImg(), holder.img);
        holder.itemView.setEnabled(topic.isEnableClick());
        // Disabled topics are drawn at 40% opacity as well as being disabled.
        holder.itemView.setAlpha(topic.isEnableClick() ? 1f : 0.4f);
        holder.itemView.setSelected(topic.isSelect());
        holder.itemView.setOnClickListener(v -> {
            // The tap checks the bean's current state, not the state it had when the row was
            // bound.
            if (!topic.isEnableClick()) {
                return;
            }
            // The comparison is by identity, so the tapped bean becomes the only one selected. For
            // example, tapping the third of five topics leaves one true flag, on the third.
            for (TopicBean bean : topics) {
                bean.setSelect(bean == topic);
            }
            // Every row is redrawn because the previously selected position is not tracked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
