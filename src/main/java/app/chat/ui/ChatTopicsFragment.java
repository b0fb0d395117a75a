/*
 * Fragment listing chat topics, with an empty-state panel that creates a new topic of type typeId.
 * initData takes the view model and observes its topic LiveData, switching between the list and
 * the empty panel on each change. onResume asks the view model to reload all chat topics. Tapping
 * the empty panel may first show NoticeDialog; createTopic then inserts the topic and opens
 * ChatActivity.
 */
package app.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ColorUtil;

import app.util.SafeClickListener;

import app.binding.ChatFreelyBinding;

import app.dialog.BaseBindingFragment;

import app.adapter.ChatTopicBinderHelper;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.db.entity.TopicModel;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatActivity;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import app.binder.TopicBinder;

import java.util.Date;
import java.util.List;

import appcore.NickNameCache;

import app.notice.NoticeDialog;

public class ChatTopicsFragment extends BaseBindingFragment<ChatFreelyBinding> {

    /**
     * Passed both to the new topic and to ChatActivity; nothing in this class changes it, so it
     * stays 1.
     */
    public int typeId = 1;// 默认类型

    public ChatViewModel viewModel;

    /**
     * Created with the fragment, so initRecyclerView registers the binder once and each observer
     * update reuses the same adapter.
     */
    public ChatTopicBinderHelper adapter = new ChatTopicBinderHelper();

    public ChatTopicsFragment() {

    }

    public static ChatTopicsFragment newInstance(int sectionNumber) {
        ChatTopicsFragment fragment = new ChatTopicsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        //观察数据变化
        viewModel = ChatViewModel.getModel(this);
        // The fragment itself is the lifecycle owner, so updates follow the fragment's lifecycle
        // rather than its view's.
        viewModel.getRoomChatTopicsAll().observe(this, new Observer<List<TopicModel>>() {
            @Override
            public void onChanged(List<TopicModel> list) {
                // Null and empty lists both show the empty panel; the adapter keeps its previous
                // list in that case, hidden with the RecyclerView.
                if (list != null && list.size() != 0) {
                    binding.emptyState.getRoot().setVisibility(View.GONE);
                    binding.mRecyclerView.setVisibility(View.VISIBLE);
                    adapter.setList(list);
                } else {
                    binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                    binding.mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        initRecyclerView();
        binding.emptyState.container.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // When getShowNotice returns false, creation waits for the NoticeDialog callback;
                // when it returns true, the topic is created at once.
                if (!BaseACacheUtil.getShowNotice(getContext())) {
                    new NoticeDialog().show(getChildFragmentManager(), new NoticeDialog.NoticeCallback() {
                        @Override
                        public void call() {
                            createTopic();
                        }
                    });
                } else {
                    createTopic();
                }
            }
        });
    }

    @NonNull
    @Override
    public ChatFreelyBinding createBinding() {
        return ChatFreelyBinding.inflate(getLayoutInflater());
    }

    public final void createTopic() {
        TopicModel topicModel = new TopicModel();
        topicModel.setTypeId(typeId);
        topicModel.setName(NickNameCache.getNickName(getActivity()));
        topicModel.setImgUrl("");
        topicModel.setRandColor(ColorUtil.randomColor());
        topicModel.setLastTime(new Date());
        // getActivity must be non-null here; on a detached fragment this call throws.
        topicModel.setLastContent(getActivity().getString(R.string.welcome_message));
        // ChatActivity opens right after insertTopic is called, without waiting on any result from
        // it.
        viewModel.insertTopic(getActivity(), topicModel);
        ChatActivity.goPage(getActivity(), typeId);
    }

    public final void initRecyclerView() {
        adapter.addItemBinder(TopicModel.class, new TopicBinder());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first; viewModel must already be set by initData or
        // this call throws.
        super.onResume();
        viewModel.getAllChatTopics(getContext());
    }
}
