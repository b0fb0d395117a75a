/*
 * Runs a single-prompt AI tool screen whose mode comes from the "Extra_Type" extra. initView gets
 * the view model and reads the type to set the title, prompt type and greeting, then requests user
 * info. initApi observes that view model, so initView must run first. A run tap needs non-empty
 * input and a loaded ad. When the ad helper's listener fires, the trimmed text goes to
 * getOpenAiStream with the stored messageId and promptType, and the input is cleared. The
 * stream-end result replaces the output text, and a watcher on that text switches the output
 * background and the copy button.
 */
package com.lanlavex.chatgpt.ui.aiFunction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.ClipboardUtils;
import app.util.SafeClickListener;
import app.util.ToastUtil;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.OpenAiResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import app.ad.AdHelper;
import app.ad.AdManager;

import app.binding.ActivityTranslationGptBinding;

public class GptTranslationActivity extends BaseActivity<ActivityTranslationGptBinding> {
    /**
     * Defaults to 1, the same default initTypeFromIntent uses when the extra is absent.
     */
    public int translationType = 1;
    /**
     * Stays 0 when the type matches none of the known cases.
     */
    public int promptType = 0;
    /**
     * Stays empty for type 1 and for unknown types, so the output starts blank.
     */
    public String prompt = "";
    public int restLimit;
    /**
     * Empty until the first stream result arrives.
     */
    public String messageId = "";
    public ChatViewModel viewModel;
    /**
     * May be null; every use checks for this.
     */
    public AdHelper adHelper = AdManager.getAdHelper();

    /**
     * The type is read back under the same "Extra_Type" key in initTypeFromIntent.
     */
    public static void launchWithType(Context context, int translationType) {
        Intent intent = new Intent(context, GptTranslationActivity.class);
        intent.putExtra("Extra_Type", translationType);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ActivityTranslationGptBinding getBindView() {
        return ActivityTranslationGptBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {
        viewModel.getUserInfo().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> data) {
                restLimit = data.getData().limit;
                setRestNum(restLimit);
            }
        });
        // Each stream result hides the spinner and stores messageId. The next getOpenAiStream call
        // passes it along.
        viewModel.getOpenAiStreamResult().observe(this, new Observer<OpenAiResult>() {
            @Override
            public void onChanged(OpenAiResult openAiResult) {
                mBinding.loadingImage.setVisibility(View.GONE);
                // The limit from each result also replaces restLimit.
                messageId = openAiResult.messageId;
                restLimit = openAiResult.limit;
                setRestNum(restLimit);
            }
        });

        viewModel.getOpenAiStreamEndResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The final text replaces the whole output, which triggers the background and
                // copy-button switch below.
                mBinding.receiveContent.setText(s);
            }
        });

        viewModel.getAdAdRewardResult().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> data) {
                // The reward result refreshes the cached user info as well as the displayed limit.
                BaseACacheUtil.setUserInfo(getActivity(), data.getData());
                restLimit = data.getData().limit;
                setRestNum(restLimit);
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        viewModel = ChatViewModel.Companion.getModel(this);
        initTypeFromIntent();
        viewModel.userGetInfo(this);

        // The cached user info gives a limit right away, before the network user info arrives.
        restLimit = BaseACacheUtil.getUserInfo(GptTranslationActivity.this).getLimit();
        setRestNum(restLimit);

        // This text is set before the watcher below is attached, so it does not trigger the
        // background switch.
        mBinding.receiveContent.setText(prompt);
        mBinding.receiveContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mBinding.runBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (TextUtils.isEmpty(mBinding.sendContent.getText().toString())) {
                    ToastUtil.show(getString(R.string.pls_enter_content));
                } else {
                    if (adHelper!=null &&adHelper.isAdLoaded()) {
                        adHelper.showAd(GptTranslationActivity.this);
                        // The listener is set after showAd is called, and the message is sent only
                        // when the helper calls it back.
                        adHelper.setListener(this::sendTextMessage);
                    } else {
                        ToastUtil.show(getString(R.string.ads_failed_pls_try_again_later));
                    }
                }
            }

            private void sendTextMessage() {
                // Checked again because the input can change between the tap and the ad callback.
                if (TextUtils.isEmpty(mBinding.sendContent.getText().toString())) return;
                mBinding.loadingImage.setVisibility(View.VISIBLE);
                viewModel.getOpenAiStream(getActivity(), mBinding.sendContent.getText().toString().trim(), messageId, promptType);
                mBinding.sendContent.setText("");
            }
        });

        mBinding.toTranslationCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying is capped at 500 characters. A 620-character output copies its first 500
                // and shows a notice.
                if (mBinding.receiveContent.getText().toString().length() > 500) {
                    ClipboardUtils.copyToClipboard(getActivity(), mBinding.receiveContent.getText().toString().substring(0, 500), false);
                    ToastUtil.show(getString(R.string.only_can_copy_500_char));
                } else {
                    ClipboardUtils.copyToClipboard(getActivity(), mBinding.receiveContent.getText().toString());
                }
            }
        });

        mBinding.toTranslationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TranslationSettingActivity.launch(getActivity());
            }
        });

        mBinding.receiveContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty output gets the normal background and the copy button. Empty output
                // restores the placeholder, which is tarot-specific for type 5.
                if (s.toString().length() > 0) {
                    mBinding.receiveContent.setBackground(getDrawable(R.drawable.translation_bg_normal));
                    mBinding.toTranslationCopy.setVisibility(View.VISIBLE);
                } else {
                    if (translationType == 5) {
                        mBinding.receiveContent.setBackground(getDrawable(R.drawable.tarot_bg));
                    } else {
                        mBinding.receiveContent.setBackground(getDrawable(R.drawable.icon_translation_bg));
                    }
                    mBinding.toTranslationCopy.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initTypeFromIntent() {
        // Type 1 maps to prompt type 21 with no greeting, 2 to 22, 3 to 23, 4 to 24, and 5 to 2.
        // Any other value keeps prompt type 0, an empty greeting and the toolbar's existing title.
        translationType = getIntent().getIntExtra("Extra_Type", 1);
        if (translationType == 1) {
            mBinding.mToolbar.setTitle(getString(R.string.text_to_image));
            promptType = 21;
        } else if (translationType == 2) {
            mBinding.mToolbar.setTitle(getString(R.string.write_a_video_scripts));
            promptType = 22;
            prompt = getString(R.string.hello_i_m_a_video_script_generator_what_kind_of_video_script_would_you_like_to_write_for_example_life_vlog_food_vlog_home_vlog_etc);
        } else if (translationType == 3) {
            mBinding.mToolbar.setTitle(getString(R.string.marketing_copy));
            promptType = 23;
            prompt = getString(R.string.hello_i_can_create_advertising_copy_for_you_can_you_tell_me_the_topic_you_want_to_write);
        } else if (translationType == 4) {
            mBinding.mToolbar.setTitle(getString(R.string.text_translation));
            promptType = 24;
            prompt = getString(R.string.hello_please_enter_the_language_you_need_to_translate);
        } else if (translationType == 5) {
            mBinding.mToolbar.setTitle(getString(R.string.ai_tarot));
            prompt = getString(R.string.hello_i_am_a_soothsayer_do_you_have_anything_you_need_divination);
            promptType = 2;
        }
    }

    public final void setRestNum(int limit) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume a loaded ad is shown, separately from the run button flow.
        if (adHelper!=null && adHelper.isAdLoaded()) {
            adHelper.showAd(this);
        }
    }
}
