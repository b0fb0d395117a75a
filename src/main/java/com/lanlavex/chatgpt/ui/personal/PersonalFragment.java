/*
 * Hosts the personal-center screen: its rows open account settings, avatar and nickname editing, a
 * share dialog, an in-app review request, or the privacy terms page. Most rows only navigate. The
 * review row first checks two cached flags, so only a Google-signed-in user who has not yet
 * reviewed reaches the review request.
 */
package com.lanlavex.chatgpt.ui.personal;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.DataCache;
import app.util.ToastUtil;

import app.dialog.BaseBindingFragment;

import appcore.ReviewHelper;

import com.base.app.base.NormalWebActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.config.Constant;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.ui.personal.activity.AccountActivity;
import com.lanlavex.chatgpt.ui.personal.activity.AvatarNicknameActivity;

import app.binding.PersonalBinding;

import app.share.ShareDialogFragment;

public class PersonalFragment extends BaseBindingFragment<PersonalBinding> {

    public ChatViewModel viewModel;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewModel = ChatViewModel.Companion.getModel(this);
        binding.linAccount.setOnClickListener(this::openAccount);
        binding.linAvatarNickname.setOnClickListener(this::openAvatarNickname);
        binding.linShare.setOnClickListener(this::showSelectionDialog);
        binding.linReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guest users, who lack IS_GOOGLE_LOGIN, get a toast and go no further; the
                // IS_REVIEW check applies only after sign-in.
                boolean isGoogleLogin = DataCache.getInstance(getActivity()).getAsBoolean("IS_GOOGLE_LOGIN");
                if (!isGoogleLogin) {
                    ToastUtil.show(getString(R.string.visitors_cannot_comment));
                }else {
                    boolean isReview =  DataCache.getInstance(getActivity()).getAsBoolean(Constant.IS_REVIEW);
                    if (isReview){
                        ToastUtil.show(getString(R.string.u_have_already_submitted_a_comment));
                    }else {
                        // Reached only when signed in with Google and IS_REVIEW is not set; this
                        // handler does not set IS_REVIEW itself.
                        ReviewHelper.requestReview(getActivity());
                    }
                }
            }
        });
        binding.linPrivacyTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy terms address held in Constant in the shared web activity.
                NormalWebActivity.start(getActivity(), Constant.AI_PARTNER_PRIVACY);
            }
        });
    }


    private void openAccount(View view) {
        startActivity(new Intent(getActivity(), AccountActivity.class));
    }

    private void openAvatarNickname(View view) {
        startActivity(new Intent(getActivity(), AvatarNicknameActivity.class));
    }

    private void showSelectionDialog(View view) {
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the host activity.
        new ShareDialogFragment().show(getChildFragmentManager());
    }

    @NonNull
    @Override
    public PersonalBinding createBinding() {
        return PersonalBinding.inflate(getLayoutInflater());
    }
}
