/*
 * Shows the Google account state and switches one button between sign-in and sign-out. Sign-in
 * results come back through onActivityResult, which hands them to the helper, and the helper then
 * calls onGoogleAccountResult. That method updates the IS_GOOGLE_LOGIN and GOOGLE_DISPLAY_NAME
 * cache entries, and refreshSignInState redraws the view from those entries alone. A null account
 * sends the user to GoogleLoginActivity and closes this screen.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DataCache;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.binding.AccountBinding;

import app.login.GoogleSignInHelper;

public class AccountActivity extends BaseActivity<AccountBinding> {

    public GoogleSignInHelper signInHelper;
    public ChatViewModel viewModel;

    @Override
    @NonNull
    public AccountBinding getBindView() {
        return AccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {
        viewModel = ChatViewModel.Companion.getModel(this);
        // Caches any user info the shared view model publishes while this activity is alive.
        viewModel.getUserInfo().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> userInfoBaseResult) {
                BaseACacheUtil.setUserInfo(getActivity(), userInfoBaseResult.getData());
            }
        });
    }

    @Override
    public void initView() {
        refreshSignInState();
        // Uses request code 4400, the same value GoogleLoginActivity passes to its helper.
        signInHelper = new GoogleSignInHelper(
                getActivity(),
                4400,
                this::onGoogleAccountResult
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded with its request code; resultCode is not passed to
        // the helper.
        signInHelper.handleActivityResult(requestCode, data);
    }

    //Refresh the personal center interface status through user login events
    private void onGoogleAccountResult(GoogleSignInAccount account) {
        if (account == null) {
            Log.e(TAG, "update: account == null");
            // The view is redrawn before the flags are removed, and this screen then finishes in
            // favour of the login screen.
            refreshSignInState();
            DataCache.getInstance(getActivity()).remove("IS_GOOGLE_LOGIN");
            DataCache.getInstance(getActivity()).remove("GOOGLE_DISPLAY_NAME");
            Intent intent = new Intent(this, GoogleLoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            Log.e(TAG, "update: account !=null ");
            // The flags are written before refreshSignInState because that method reads the cache,
            // not the account object.
            DataCache.getInstance(this).putBoolean("IS_GOOGLE_LOGIN",true);
            DataCache.getInstance(this).putString("GOOGLE_DISPLAY_NAME",account.getDisplayName());
            refreshSignInState();
        }
    }

    //update ui
    public final void refreshSignInState() {
        if (DataCache.getInstance(this).getAsBoolean("IS_GOOGLE_LOGIN")) {
            mBinding.tvAccountName.setText(DataCache.getInstance(this).getAsString("GOOGLE_DISPLAY_NAME"));
            mBinding.btnSignOut.setText(R.string.sign_out);
            mBinding.tvAccount.setVisibility(View.VISIBLE);
            mBinding.linAccount.setVisibility(View.VISIBLE);
            mBinding.signInDesText.setVisibility(View.GONE);
            // The button's listener is reassigned on every refresh, so its action always matches
            // the label just set.
            mBinding.btnSignOut.setOnClickListener(this::onSignOutClick);
        } else {
            mBinding.btnSignOut.setText(R.string.action_sign_in_short);
            mBinding.tvAccount.setVisibility(View.GONE);
            mBinding.linAccount.setVisibility(View.GONE);
            mBinding.signInDesText.setVisibility(View.VISIBLE);
            mBinding.btnSignOut.setOnClickListener(this::onSignInClick);
        }
    }

    private void onSignOutClick(View v) {
        // The screen closes right after the sign-out call, without waiting for the helper's
        // callback.
        signInHelper.signOut();
        finish();
    }

    private void onSignInClick(View v) {
        signInHelper.signIn();

    }

}
