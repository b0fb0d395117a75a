/*
 * Runs a chat screen: a header of four suggested prompts above a message list, an input bar, and a
 * select/delete bar. sendMessage appends the user's text as a Loading row and asks ChatViewModel
 * for a reply, passing the current messageId. The observer registered in initApi then marks the
 * last row as succeeded or failed. On success it appends the reply and keeps the returned
 * messageId for the next request. Edit mode is read from checkboxLayout visibility, and
 * exitEditMode, showAllDelete and showAllCheckLayout switch it together with the delete button and
 * bottom bar.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyboardUtils;
import app.util.SafeClickListener;
import app.util.ToastUtil;
import util.IdUtils;

import app.binding.ChatBinding;

import com.base.app.base.BaseActivity;
import com.base.app.bean.LoadingState;
import com.base.app.db.entity.ChatMessageModel;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.OpenAiResult;
import com.lanlavex.chatgpt.R;
import com.gyf.immersionbar.ImmersionBar;

import java.sql.Date;
import java.util.ArrayList;

import binding.BaseFragment;
import app.adapter.ChatTopicBinderHelper;
import com.gyf.immersionbar.OnKeyboardListener;

public class XingZuoChatActivity extends BaseActivity<ChatBinding> {

    /**
     * One adapter holds the header and all message rows. Its only binder is registered in
     * initView.
     */
    private ChatTopicBinderHelper chatMessageAdapter = new ChatTopicBinderHelper();

    public ChatViewModel model;

    /**
     * Sent with each request. It stays empty until a reply supplies one, and each header prompt
     * resets it to empty before sending.
     */
    public String messageId = "";

    @NonNull
    @Override
    public ChatBinding getBindView() {
        return ChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(activity).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.transparent).keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // When the keyboard opens, the list jumps to the last message. The index adds one
                // for the header, so 5 messages under a header give position 5.
                if (isPopup) {
                    if (chatMessageAdapter.getData().size() > 0) {
                        mBinding.recyclerView.scrollToPosition(chatMessageAdapter.getData().size() - 1 + (chatMessageAdapter.getHeaderLayout() == null ? 0 : 1));
                    }
                }
            }
        }).init();
    }

    @Override
    public void initView() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        model = ChatViewModel.Companion.getModel(this);
        // The binder receives this activity and the select-all view, with a null view model.
        // Differ lets list updates match rows by id and message text.
        chatMessageAdapter.addItemBinder(ChatMessageModel.class, new XingZuoChatSenderMessageAdapter(this, null, mBinding.checkboxAll), new ChatSenderMessageAdapter.Differ());
        initHeaderView();
        mBinding.recyclerView.setAdapter(chatMessageAdapter);
        chatMessageAdapter.setList(new ArrayList<>());
        mBinding.sendLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Sends whatever is in the input field, and sendMessage rejects empty text with a
                // toast.
                sendMessage(mBinding.messageInput.getText().toString());
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e(TAG, "onScrolled: " + dy);
                // Scrolling the list back by more than 5 pixels in one step hides the keyboard.
                // Small or downward movements leave it open.
                if (dy < -5) {
                    KeyboardUtils.hideKeyboard(activity);
                }
            }
        });
    }

    //初始化header
    private void initHeaderView() {
        BaseFragment binding = BaseFragment.inflate(getLayoutInflater());
        // Each prompt clears messageId before sending its own label text, so the prompt goes out
        // without the earlier reply's id.
        binding.tipOne.setOnClickListener(view -> {
            messageId = "";
            sendMessage(binding.textOne.getText().toString());
        });
        binding.tipTwo.setOnClickListener(view -> {
            messageId = "";
            sendMessage(binding.textTwo.getText().toString());
        });
        binding.tipThree.setOnClickListener(view -> {
            messageId = "";
            sendMessage(binding.textThree.getText().toString());
        });
        binding.tipFour.setOnClickListener(view -> {
            messageId = "";
            sendMessage(binding.textFour.getText().toString());
        });
        chatMessageAdapter.addHeaderView(binding.getRoot());
    }

    @Override
    public void initApi() {

        // Every outcome acts on the last row, which sendMessage left as the pending user message.
        // Both error paths mark it LoadingFailed so the row shows its failure state.
        model.getOpenAiResult().observe(this, new BaseObserve<BaseResult<OpenAiResult>>() {
            @Override
            public void onApiError(@Nullable BaseResult<OpenAiResult> openAiResultBaseResult) {
                super.onApiError(openAiResultBaseResult);
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingFailed);
                }
                chatMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onHttpError(@Nullable Throwable t) {
                super.onHttpError(t);
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingFailed);
                }
                chatMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(@Nullable BaseResult<OpenAiResult> openAiResultBaseResult) {
                // Marks the pending message done, then appends the reply as a receiver row,
                // scrolls to it, and stores the messageId the response returned.
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingSuccess);
                }
                chatMessageAdapter.notifyDataSetChanged();
                ChatMessageModel model = new ChatMessageModel();
                model.setId(IdUtils.newId());
                model.setMessage(openAiResultBaseResult.getData().content);
                model.setCreateTime(new Date(System.currentTimeMillis()));
                model.setSender(false);
                chatMessageAdapter.addData(model);
                scrollToBottom();
                messageId = openAiResultBaseResult.getData().messageId;
            }
        });

    }

    public static void goPage(Activity activity) {
        activity.startActivity(new Intent(activity, XingZuoChatActivity.class));
    }

    private void scrollToBottom() {
        // Header offset plus last data index. Example: with a header and 3 messages, the index is
        // 1 + 3 − 1 = 3.
        int index = (chatMessageAdapter.getHeaderLayout() == null ? 0 : 1) + chatMessageAdapter.getData().size() - 1;
        mBinding.recyclerView.scrollToPosition(index);
    }

    /**
     * Adds a receiver-side greeting flagged as a welcome message. Nothing in this class calls it.
     */
    public void addWelcomeMessage() {
        ChatMessageModel model = new ChatMessageModel();
        model.setId(IdUtils.newId());
        model.setMessage("Hello friend, what questions do you need me answering?");
        model.setCreateTime(new Date(System.currentTimeMillis()));
        model.setSender(false);
        model.setWelcomeMessage(true);
        chatMessageAdapter.addData(model);
    }

    public void sendMessage(String message) {
        // Sending a message leaves edit mode first, so checks and checkboxes are cleared.
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            exitEditMode();
        }

        if (!TextUtils.isEmpty(message)) {
            // A new message is refused while the last row is still Loading, so only one request is
            // pending at a time.
            if (chatMessageAdapter.getData().size() > 0 && ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).getLoadingState() == LoadingState.Loading) {
                ToastUtil.show("please wait a moment");
                return;
            }
            ChatMessageModel model = new ChatMessageModel();
            model.setId(IdUtils.newId());
            model.setMessage(message);
            model.setCreateTime(new Date(System.currentTimeMillis()));
            model.setSender(true);
            model.setLoadingState(LoadingState.Loading);
            chatMessageAdapter.addData(model);
            // getItemCount includes the header, so count − 1 is the new row. With a header and 3
            // messages after the add, the count is 4 and the position is 3.
            mBinding.recyclerView.smoothScrollToPosition(chatMessageAdapter.getItemCount() - 1);
            this.model.getOpenAi(getActivity(), message, messageId, 2);
            mBinding.messageInput.setText("");
        } else {
            ToastUtil.show("content can not be empty");
        }
    }


    @Override
    public void onBackPressed() {
        // While the select bar is visible, Back only leaves edit mode. Otherwise it closes the
        // screen.
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    public void exitEditMode() {
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            // Clears both selection flags on every row, hides the select bar, and restores the
            // bottom bar through showAllDelete(false).
            for (int i = 0; i < chatMessageAdapter.getData().size(); i++) {
                ((ChatMessageModel) chatMessageAdapter.getData().get(i)).setMultChose(false);
                ((ChatMessageModel) chatMessageAdapter.getData().get(i)).setCheck(false);
                chatMessageAdapter.notifyDataSetChanged();
            }
            mBinding.checkboxLayout.setVisibility(View.GONE);
            showAllDelete(false);
        }
    }

    public void showAllDelete(Boolean show) {
        if (show) {
            mBinding.btnAllDelete.setVisibility(View.VISIBLE);
            mBinding.bottomLayout.setVisibility(View.GONE);
            // The listener is set again each time the button is shown. It removes checked rows
            // from the end backwards so that removals do not shift indices not yet visited.
            // Example: with checks [true, false, true], it removes index 2, then index 0. Then
            // onBackPressed leaves edit mode while the select bar is visible.
            mBinding.btnAllDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = chatMessageAdapter.getData().size() - 1; i >= 0; i--) {
                        if (((ChatMessageModel) chatMessageAdapter.getData().get(i)).getCheck()) {
                            chatMessageAdapter.getData().remove(chatMessageAdapter.getData().get(i));
                        }
                    }
                    chatMessageAdapter.notifyDataSetChanged();
                    onBackPressed();
                }
            });
        } else {
            mBinding.btnAllDelete.setVisibility(View.GONE);
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only toggles the select bar. Row checkboxes depend on each model's multChose flag, not on
     * this call.
     */
    public void showAllCheckLayout(Boolean show) {
        if (show) {
            mBinding.checkboxLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.checkboxLayout.setVisibility(View.GONE);
        }
    }

}
