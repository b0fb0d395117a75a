/*
 * Bottom sheet dialog that lists the OCR languages from a string array resource. show opens the
 * sheet and stores an optional item click listener. onViewCreated then wires the list adapter and
 * picks that listener or a default that only dismisses. It also hooks both the cancel and close
 * buttons to dismiss and fills the list from the resource.
 */
package app.chat.language;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.binding.LanguageDialogBinding;
import app.dialog.BaseBottomSheetDialog;

import app.adapter.ChatTopicBinderHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lanlavex.chatgpt.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import binder.StringItemBinder;

import java.util.ArrayList;
import java.util.Arrays;

public class OcrLanguageFragment extends BaseBottomSheetDialog<LanguageDialogBinding> {
    public OnItemClickListener listener;
    public ChatTopicBinderHelper adapter = new ChatTopicBinderHelper();

    @Override
    @NonNull
    public LanguageDialogBinding createBinding() {
        return LanguageDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * The listener is stored after showDialog, and it takes effect only if it is set before
     * onViewCreated runs, because that is where the adapter's click handler is chosen.
     */
    public void show(@NonNull FragmentManager manager, OnItemClickListener listener){
        super.showDialog(manager);
        this.listener  = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        adapter.addItemBinder(String.class, new StringItemBinder());
        mBinding.mRecyclerView.setAdapter(adapter);
        // Starts from an empty list, so the entries added below are the only rows.
        adapter.setList(new ArrayList<>());
        if(listener != null){
            adapter.setOnItemClickListener(listener);
        }else {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // With no caller listener, a tap only closes the sheet and the chosen language
                    // is not recorded.
                    dismissDialog();
                }
            });
        }
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        Resources res = getResources();
        String[] strArr = res.getStringArray(R.array.ocrEnableLanguage);
        ArrayList<String> lanList = new ArrayList<>(Arrays.asList(strArr));
        // Each string becomes one row in resource order, so an array of three names yields three
        // rows, followed by a single full refresh.
        for (int i = 0; i < lanList.size(); i++) {
            adapter.addData( lanList.get(i));
        }
        adapter.notifyDataSetChanged();
    }

}
