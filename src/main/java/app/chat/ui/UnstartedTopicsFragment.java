/*
 * Fragment listing the topics from the view model's getRoomNotChatTopicsAll LiveData. It keeps the
 * parent AiChatFragment's topic entry visible only while that list is non-empty. viewModel is set
 * in initData, and onResume calls getAllNotChatTopics each time. The empty-state panel always
 * opens NoticeDialog, and TopicActivity starts from its callback.
 */
package app.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChatTopicBinderHelper;

import com.base.app.db.entity.TopicModel;
import com.lanlavex.chatgpt.ui.aiChat.AiChatFragment;
import com.lanlavex.chatgpt.ui.aiChat.activity.TopicActivity;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import app.binder.TopicBinder;

import java.util.List;

import app.binding.TopicChatBinding;

import app.dialog.BaseBindingFragment;

import app.notice.NoticeDialog;

public class UnstartedTopicsFragment extends BaseBindingFragment<TopicChatBinding> {

    public ChatViewModel viewModel;

    /**
     * Created with the fragment, so the binder is registered once in initRecyclerView and the same
     * adapter serves every update.
     */
    public ChatTopicBinderHelper adapter = new ChatTopicBinderHelper();

    public UnstartedTopicsFragment() {

    }

    public static UnstartedTopicsFragment newInstance(int sectionNumber) {
        UnstartedTopicsFragment fragment = new UnstartedTopicsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        //观察数据变化
        viewModel = ChatViewModel.getModel(this);
        // The observer casts getParentFragment to AiChatFragment, so this fragment must be hosted
        // inside one or each update throws.
        viewModel.getRoomNotChatTopicsAll().observe(this, new Observer<List<TopicModel>>() {
            @Override
            public void onChanged(List<TopicModel> list) {
                // Null and empty lists are treated alike: empty panel shown, list hidden, parent
                // entry hidden; the adapter's previous list stays in place.
                if (list != null && list.size() != 0) {
                    binding.include.getRoot().setVisibility(View.GONE);
                    binding.mRecyclerView.setVisibility(View.VISIBLE);
                    adapter.setList(list);
                    ((AiChatFragment) getParentFragment()).setTopicEntryVisible(true);
                } else {
                    binding.include.getRoot().setVisibility(View.VISIBLE);
                    binding.mRecyclerView.setVisibility(View.GONE);
                    ((AiChatFragment) getParentFragment()).setTopicEntryVisible(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        initRecyclerView();
        // Unlike ChatTopicsFragment, a plain click listener is used and the notice dialog appears
        // on every tap with no cached flag check; TopicActivity starts only through the dialog's
        // callback.
        binding.include.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NoticeDialog().show(getChildFragmentManager(), new NoticeDialog.NoticeCallback() {
                    @Override
                    public void call() {
                        TopicActivity.start(getActivity());
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public TopicChatBinding createBinding() {
        return TopicChatBinding.inflate(getLayoutInflater());
    }

    public final void initRecyclerView() {
        adapter.addItemBinder(TopicModel.class, new TopicBinder());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first; viewModel must already be assigned by
        // initData or this throws.
        viewModel.getAllNotChatTopics(getContext());
    }

}
