/*
 * Hosts the AI chat tab. When its view is set up, it may show a notice dialog whose callback opens
 * the topic picker, and it wires the chat button to open that same picker. It also hides the
 * toolbar's back arrow and binds a pager of chat pages to the tab strip. setTopicEntryVisible uses
 * the binding, so it should be called only after the view exists.
 */
package com.lanlavex.chatgpt.ui.aiChat;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.binding.FragmentAiChatBinding;
import app.dialog.BaseBindingFragment;

import com.base.app.bean.BaseACacheUtil;
import com.lanlavex.chatgpt.ui.aiChat.activity.TopicActivity;

import adapter.ChatPagerAdapter;

import app.notice.NoticeDialog;

public class AiChatFragment extends BaseBindingFragment<FragmentAiChatBinding> {

  @Override public void initData() {
  }

  @Override public void initView() {
    // The notice appears only while the cached flag reads false; confirming it opens
    // TopicActivity.
    if (!BaseACacheUtil.getShowNotice(getContext())) {
      new NoticeDialog().show(getChildFragmentManager(), new NoticeDialog.NoticeCallback() {
        @Override public void call() {
          TopicActivity.start(getContext());
        }
      });
    }

    binding.rtvChat.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        startActivity(new Intent(getActivity(), TopicActivity.class));
      }
    });

    binding.mToolbar.getLeftBackImageView().setVisibility(View.GONE);
    // Pages go through the child fragment manager, so this fragment owns them.
    ChatPagerAdapter chatPagerAdapter = new ChatPagerAdapter(getActivity(), getChildFragmentManager());
    ViewPager viewPager = binding.viewPager;
    viewPager.setAdapter(chatPagerAdapter);
    binding.tabs.setupWithViewPager(viewPager);
  }

  @Override public @NonNull FragmentAiChatBinding createBinding() {
    return FragmentAiChatBinding.inflate(getLayoutInflater());
  }

  public void setTopicEntryVisible(boolean visible) {
    binding.rtvChat.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
