/*
 * Runs one chat screen for a chat type id. It loads the stored messages for that type from the
 * view model, shows a welcome bubble when there are none, and appends the user's messages and the
 * AI replies to a recycler list. The send button shows an interstitial ad that is already loaded
 * and posts the typed text once the ad is dismissed. sendMessage stores the user message as
 * Loading and asks the model for a streamed answer. The stream-end observer then creates or fills
 * the last AI row, stores it, and caches the conversation id for that type. A multi-select mode
 * lets the user delete checked messages, and back leaves that mode before leaving the screen.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DataCache;
import util.IdUtils;
import app.util.ImageLoader;
import app.util.KeyboardUtils;
import app.util.SafeClickListener;
import app.util.ToastUtil;

import app.binding.ChatBinding;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.bean.LoadingState;
import com.base.app.db.entity.ChatMessageModel;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.OpenAiResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.bean.TopicBean;
import com.lanlavex.chatgpt.ui.aiFunction.activity.TranslationSettingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import appcore.NickNameCache;
import app.adapter.ChatTopicBinderHelper;
import app.ad.AdHelper;
import app.ad.AdManager;
import dialog.ChatQuestionListSheetFragment;

public class ChatActivity extends BaseActivity<ChatBinding> {

    /**
     * Intent extra key for the chat type id. initView reads it with a default of 1, and type 1
     * also forces the built-in welcome text.
     */
    public static String Extra_typeID = "Extra_typeID";
    /**
     * All rows in this list are ChatMessageModel instances bound by the binder registered in
     * initView, which is why the code below can cast list items directly.
     */
    private ChatTopicBinderHelper chatMessageAdapter = new ChatTopicBinderHelper();
    /**
     * welcome_message is resolved in initView. messageId is the conversation id sent with each
     * request: it is restored from the cache and replaced by the id the server returns.
     */
    public String welcome_message, messageId = "";
    public static String Extra_Welcome = "Extra_Welcome";
    public static String Extra_Question = "Extra_Question";
    /**
     * Starts the screen with no extras, so typeId falls back to 1 and the default welcome text is
     * used.
     */
    public static void goPage(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);

    }

    /**
     * Passes only the type. Because the welcome extra is absent, the welcome text falls back to
     * the string resource.
     */
    public static void goPage(Activity activity, int typeID) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(Extra_typeID, typeID);
        activity.startActivity(intent);
    }


    /**
     * For typeId 1 the given welcome_message is ignored. For any other type it is shown unless it
     * is empty.
     */
    public static void goPage(Activity activity, int typeID, String welcome_message) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(Extra_typeID, typeID);
        intent.putExtra(Extra_Welcome, welcome_message);
        activity.startActivity(intent);
    }

    /**
     * Takes the type and the welcome text from the topic. When isShowQuestion is true, initView
     * opens the suggested-question sheet, and each pick is sent as a message.
     */
    public static void goPage(Activity activity, TopicBean topicBean, boolean isShowQuestion) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(Extra_typeID, topicBean.getTypeId());
        intent.putExtra(Extra_Welcome, topicBean.getMessage());
        intent.putExtra(Extra_Question, isShowQuestion);
        activity.startActivity(intent);
    }

    /**
     * Assigned in initView and dereferenced in initApi, so initView has to run before initApi.
     */
    public ChatViewModel model;
    public int typeId = 0;
    private int limitNum;

    @Override
    public void initImmersionBar() {
        // The status bar follows the keyboard. Each keyboard open or close scrolls to the newest
        // row if the list has any, which keeps the last message visible above the keyboard.
        ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)

                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (chatMessageAdapter.getData().size() > 0) {
                            scrollToBottom();
                        }
                    }
                })
                .init();

    }


    @Override
    public void initView() {
        // Example: an intent without this extra gives 1, so the default welcome text is chosen
        // whatever the welcome extra holds.
        typeId = getIntent().getIntExtra(Extra_typeID, 1);
        // The assignment inside the condition runs only when typeId is not 1, because ||
        // short-circuits. For type 1 the welcome extra is never read.
        if (typeId == 1 || TextUtils.isEmpty(welcome_message = getIntent().getStringExtra(Extra_Welcome))) {
            welcome_message = getString(R.string.welcome_message);
        }
        showQuestion = getIntent().getBooleanExtra(Extra_Question, false);

        mBinding.toTranslationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslationSettingActivity.launch(getActivity());
            }
        });
        mBinding.titleText.setText(NickNameCache.getNickName(getActivity()));


        // The cached avatar position is used as an index into the image array from BaseACacheUtil.
        ImageLoader.loadResource(getActivity(), BaseACacheUtil.getImgArray()[BaseACacheUtil.getAvatarPosition(getActivity())], mBinding.imgTitle);

        // The sheet's callback calls sendMessage directly, so questions picked there skip the ad
        // step that the send button goes through.
        if (showQuestion) {
            ChatQuestionListSheetFragment chatQuestionListSheetFragment = new ChatQuestionListSheetFragment();
            chatQuestionListSheetFragment.show(getSupportFragmentManager(), typeId, s -> sendMessage(s));
        }

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.watchAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        //Remember the messageid
        messageId = DataCache.getInstance(getActivity()).getAsString(BaseACacheUtil.Key_messageId + typeId);
        // A missing cache entry becomes "" so the first request is sent with an empty id rather
        // than null. The key holds the typeId, so each chat type keeps its own conversation.
        if (TextUtils.isEmpty(messageId)) {
            messageId = "";
        }
        // This single model instance is passed to the row binder and observed in initApi.
        model = ChatViewModel.Companion.getModel(this);
        // One binder serves every row, both user and AI, and the Differ compares items for
        // updates.
        chatMessageAdapter.addItemBinder
                (ChatMessageModel.class, new ChatSenderMessageAdapter(this, model, mBinding.checkboxAll), new ChatSenderMessageAdapter.Differ());
        mBinding.recyclerView.setAdapter(chatMessageAdapter);
        // The list starts empty. Stored history arrives later through getRoomAiMessageAll and is
        // appended with addData.
        chatMessageAdapter.setList(new ArrayList<>());

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e(TAG, "onScrolled: " + dy);
                // A finger drag that reveals older rows scrolls with negative dy. The -5 threshold
                // hides the keyboard on a real upward scroll but ignores tiny jitters and downward
                // moves, such as those from scrollToBottom.
                if (dy < -5) {
                    KeyboardUtils.hideKeyboard(activity);
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Empty input only shows a prompt. Otherwise the text is sent only after a loaded ad has
        // been shown and dismissed. With no loaded ad, nothing is sent and a try-later toast
        // appears.
        mBinding.sendLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (TextUtils.isEmpty(mBinding.messageInput.getText().toString())) {
                    ToastUtil.show(getString(R.string.pls_enter_content));
                } else {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.showAd(ChatActivity.this);
                        interstitialAd.setListener(new AdHelper.AdListener() {
                            @Override
                            public void onAdDismissed() {
                                // The input is read again when the ad is dismissed, so the text
                                // sent is whatever the field holds at that moment. An empty field
                                // sends nothing.
                                if (TextUtils.isEmpty(mBinding.messageInput.getText().toString())) {
                                    return;
                                }
                                sendMessage(mBinding.messageInput.getText().toString());
                                mBinding.messageInput.setText("");
                            }
                        });
                    } else {
                        ToastUtil.show(getString(R.string.ads_failed_pls_try_again_later));
                    }
                }
            }

        });

    }


    /**
     * Created by the field initializer when the activity is constructed, so the send button and
     * onResume can check it.
     */
    public AdHelper interstitialAd = AdManager.createInterstitial();

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground shows a loaded ad at once, whether or not anything is
        // being sent.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.showAd(ChatActivity.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private boolean showQuestion;


    /**
     * The welcome row is added only to the list and is never passed to the model for storage. It
     * is marked as an AI message (sender false) and flagged as the welcome message.
     */
    public void addWelcomeMessage() {
        ChatMessageModel message = new ChatMessageModel();
        message.setId(IdUtils.newId());
        message.setMessage(welcome_message);
        message.setCreateTime(new Date(System.currentTimeMillis()));
        message.setSender(false);
        message.setWelcomeMessage(true);
        message.setTypeId(typeId);
        chatMessageAdapter.addData(message);
    }

    @Override
    public void initApi() {
        // Observes the non-streamed reply. On an API or HTTP error, the last row, normally the
        // pending user message, is marked LoadingFailed and the list is redrawn.
        model.getOpenAiResult().observe(this, new BaseObserve<BaseResult<OpenAiResult>>() {
            @Override
            public void onApiError(@Nullable BaseResult<OpenAiResult> result) {
                super.onApiError(result);
                // The size check prevents reading index -1 when the list is empty.
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingFailed);
                }
                chatMessageAdapter.notifyDataSetChanged();

            }

            @Override
            public void onHttpError(@Nullable Throwable e) {
                super.onHttpError(e);
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingFailed);
                }
                chatMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(@Nullable BaseResult<OpenAiResult> result) {
                // On success, the pending row is marked done. A new AI row holding the reply is
                // then stored, set as the topic's last text and appended.
                if (chatMessageAdapter.getData().size() > 0) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingSuccess);
                }
                chatMessageAdapter.notifyDataSetChanged();
                ChatMessageModel message = new ChatMessageModel();
                message.setId(IdUtils.newId());
                message.setMessage(result.getData().content);
                message.setCreateTime(new Date(System.currentTimeMillis()));
                message.setSender(false);
                message.setTypeId(typeId);
                model.insertAiMessageModel(getActivity(), message);
                model.updateLastTopic(getActivity(), typeId, result.getData().content);
                chatMessageAdapter.addData(message);
                scrollToBottom();

                // The server's id replaces the local one and is cached under the typeId key, so
                // the next request continues the same conversation.
                messageId = result.getData().messageId;
                DataCache.getInstance(getActivity()).putString(BaseACacheUtil.Key_messageId + typeId, messageId);

            }
        });
        model.getOpenAiStreamResult().observe(this, new Observer<OpenAiResult>() {
            @Override
            public void onChanged(OpenAiResult openAiResult) {
                // Stream updates only refresh the conversation id here. It is written to the cache
                // when the stream-end value arrives.
                messageId = openAiResult.messageId;

            }
        });


        model.getOpenAiStreamEndResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // A value that arrives before the list holds any message (redelivered to a
                // recreated screen) has no row to land in.
                if (chatMessageAdapter.getData().isEmpty()) {
                    return;
                }
                // If the last row is still the user's message, this answer has no AI row yet. The
                // user row is marked done, and an empty AI row is appended and stored, to be
                // filled below. If the last row is already an AI row, it is overwritten in place.
                if (((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).getSender()) {
                    ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).setLoadingState(LoadingState.LoadingSuccess);

                    ChatMessageModel message = new ChatMessageModel();
                    message.setId(IdUtils.newId());
                    message.setMessage("");
                    message.setCreateTime(new Date(System.currentTimeMillis()));
                    message.setSender(false);
                    message.setTypeId(typeId);
                    chatMessageAdapter.addData(message);
                    model.insertAiMessageModel(getActivity(), message);
                }
                // Example: the list [user "hi" (Loading)] becomes [user "hi" (Success), AI data].
                // A later value, with the list now ending in that AI row, replaces its text
                // instead of adding a row.
                final ChatMessageModel chatMessageModel = (ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1);
                chatMessageModel.setMessage(data);
                // Saves the new text of the last row through the model, including a row that was
                // inserted just above with empty text.
                model.updateLastMessage(getActivity(), chatMessageModel);
                chatMessageAdapter.notifyDataSetChanged();
                scrollToBottom();
                model.updateLastTopic(getActivity(), typeId, data);
                DataCache.getInstance(getActivity()).putString(BaseACacheUtil.Key_messageId + typeId, messageId);
            }
        });

        // A null or empty history gets a welcome row. Otherwise every stored row is appended to
        // the list emptied in initView.
        model.getRoomAiMessageAll().observe(this, new Observer<List<ChatMessageModel>>() {
            @Override
            public void onChanged(List<ChatMessageModel> list) {
                if (list != null && list.size() > 0) {
                    chatMessageAdapter.addData(list);
                    scrollToBottom();
                } else {
                    addWelcomeMessage();
                }
            }
        });
        // Requests the stored messages for this typeId. The result reaches the observer registered
        // just above.
        model.getAllAiMessageList(this, typeId);

        model.getAdAdRewardResult().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> result) {
                // The returned user info is cached only when data is present.
                if (result.getData() != null)
                    BaseACacheUtil.setUserInfo(getActivity(), result.getData());

            }
        });

    }


    /**
     * Scrolls to the last message. The header count is added because a header, when present,
     * occupies position 0.
     */
    private void scrollToBottom() {
        // Example: with 3 messages the target is 2 when getHeaderLayout() returns null and 3 otherwise.
        int itemCount = chatMessageAdapter.getData().size() - 1 + (chatMessageAdapter.getHeaderLayout() == null ? 0 : 1);
        mBinding.recyclerView.scrollToPosition(itemCount);

    }


    /**
     * Returns the height of the last fully visible row plus its top and bottom margins, or 0 when
     * there is no such view. The helpers below treat this value as the height of every row.
     */
    public static int getItemHeight(RecyclerView recyclerView) {
        int itemHeight = 0;
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        llm.findFirstCompletelyVisibleItemPosition();
        int childPosition = llm.findLastCompletelyVisibleItemPosition();
        View childView = llm.findViewByPosition(childPosition);

        if (null != childView) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
            itemHeight = childView.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
        }

        return itemHeight;
    }


    /**
     * Estimates content height as one row height times (itemCount - 1). Example: 100 px rows and
     * 10 items give 900. Returns 0 when no row is visible.
     */
    public static int getLinearTotalHeight(RecyclerView recyclerView) {
        int totalHeight = 0;
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = llm.findFirstVisibleItemPosition();
        View firstView = llm.findViewByPosition(firstPosition);
        if (null != firstView) {
            int itemHeight = getItemHeight(recyclerView);
            totalHeight += itemHeight * (llm.getItemCount() - 1);
        }
        return totalHeight;
    }


    /**
     * Estimates the scroll offset as itemHeight × firstPosition minus the decorated bottom of the
     * first visible view, and keeps 0 when the result is negative. Example: height 100, first
     * position 3, bottom 40 gives 260.
     */
    public static int getLinearScrollY(RecyclerView recyclerView) {
        int scrollY = 0;
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = llm.findFirstVisibleItemPosition();
        View firstView = llm.findViewByPosition(firstPosition);
        int itemHeight = getItemHeight(recyclerView);
        int singleScrollY = 0;
        if (null != firstView) {
            singleScrollY = itemHeight * firstPosition + 0 - llm.getDecoratedBottom(firstView);
            if (singleScrollY >= 0) {
                scrollY = singleScrollY;
            }
        }
        return scrollY;
    }

    /**
     * Reports the bottom when the estimated offset plus the view height reaches the estimated
     * total. Example: 260 + 700 ≥ 900 gives true. The three values are logged on each call.
     */
    public static boolean isLinearBottom(RecyclerView recyclerView) {
        int scrollY = getLinearScrollY(recyclerView);
        int totalHeight = getLinearTotalHeight(recyclerView);
        int recyclerHeight = recyclerView.getHeight();
        Log.e("height", "scrollY  " + scrollY + "  totalHeight  " + totalHeight + "  recyclerHeight  " + recyclerHeight);
        if (scrollY + recyclerHeight >= totalHeight) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * canScrollVertically(1) returns true while the list can still scroll down, meaning more
     * content lies below.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(1);
    }


    /**
     * Acts only while the checkbox bar is shown. It clears the multi-choose and check flags on
     * every row, hides the bar, and restores the input area through showAllDelete(false).
     */
    public void exitEditMode() {
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < chatMessageAdapter.getData().size(); i++) {
                ((ChatMessageModel) chatMessageAdapter.getData().get(i)).setMultChose(false);
                ((ChatMessageModel) chatMessageAdapter.getData().get(i)).setCheck(false);

                chatMessageAdapter.notifyDataSetChanged();
            }
            mBinding.checkboxLayout.setVisibility(View.GONE);
            showAllDelete(false);


        }
    }
    @Override
    public void onBackPressed() {
        // The first back press closes multi-select. Only a back press outside that mode leaves the
        // screen.
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * true shows the delete button in place of the input area and binds its listener again. false
     * restores the input area.
     */
    public void showAllDelete(Boolean multChose) {
        if (multChose) {
            mBinding.btnAllDelete.setVisibility(View.VISIBLE);
            mBinding.toSendLayout.setVisibility(View.GONE);
            mBinding.btnAllDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks backwards so that removing a row never shifts the indexes still to be
                    // visited. Each checked row is deleted from storage through the model and then
                    // removed from the list.
                    for (int i = chatMessageAdapter.getData().size() - 1; i >= 0; i--) {
                        if (((ChatMessageModel) chatMessageAdapter.getData().get(i)).getCheck()) {
                            model.deleteAiMessage(getActivity(), (ChatMessageModel) chatMessageAdapter.getData().get(i));
                            chatMessageAdapter.getData().remove(chatMessageAdapter.getData().get(i));
                        }
                    }

                    chatMessageAdapter.notifyDataSetChanged();
                    // Ends multi-select through the back handler, because the checkbox bar is
                    // still visible at this point.
                    onBackPressed();

                }
            });
        } else {
            mBinding.btnAllDelete.setVisibility(View.GONE);
            mBinding.toSendLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for every send. Multi-select is closed first. A new message is refused while the last
     * row is still Loading, so only one request waits at a time. Empty text only shows a toast.
     */
    public void sendMessage(String msg) {
        if (mBinding.checkboxLayout.getVisibility() == View.VISIBLE) {
            exitEditMode();
        }

        if (!TextUtils.isEmpty(msg)) {
            if (chatMessageAdapter.getData().size() > 0
                    && ((ChatMessageModel) chatMessageAdapter.getData().get(chatMessageAdapter.getData().size() - 1)).getLoadingState() == LoadingState.Loading) {
                ToastUtil.show(getString(R.string.please_wait_a_moment));
                return;
            }

            ChatMessageModel message = new ChatMessageModel();
            message.setId(IdUtils.newId());
            message.setMessage(msg);
            message.setCreateTime(new Date(System.currentTimeMillis()));
            message.setSender(true);
            message.setLoadingState(LoadingState.Loading);
            message.setTypeId(typeId);
            // The user row is stored and becomes the topic's last text before it is shown.
            model.insertAiMessageModel(getActivity(), message);

            model.updateLastTopic(getActivity(), typeId, msg);

            chatMessageAdapter.addData(message);

            scrollToBottom();
            // The current messageId goes with the request so the reply continues this type's
            // conversation. Replies come back through the observers set up in initApi.
            model.getOpenAiStream(getActivity(), msg, messageId, typeId);
            mBinding.messageInput.setText("");
        } else {
            ToastUtil.show(getString(R.string.content_can_not_be_empty));
        }
    }

    /**
     * Only toggles the checkbox bar, unlike exitEditMode, which also clears the row flags and
     * restores the input area.
     */
    public void showAllCheckLayout(Boolean show) {
        if (show) {
            mBinding.checkboxLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.checkboxLayout.setVisibility(View.GONE);
        }
    }

    private void setRestNum(int restNum) {

    }


    @NonNull
    @Override
    public ChatBinding getBindView() {
        // Supplies the view binding whose views the rest of the class reaches through mBinding.
        return ChatBinding.inflate(getLayoutInflater());
    }
}
