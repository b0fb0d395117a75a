/*
 * Entry screen that offers Google sign-in or visitor access. Both paths end in userSilentLogin
 * with the device's unique ID. The user-info observer set up in initApi then caches the returned
 * user, sets IS_LOGIN and opens MainActivity. The Google path first stores the display name and
 * Google flags, while a failed Google result only shows a toast and keeps the user on this screen.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DataCache;
import app.util.DeviceIdUtils;
import app.util.SafeClickListener;
import app.util.ToastUtil;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.config.Constant;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.gyf.immersionbar.ImmersionBar;

import app.binding.GoogleLoginBinding;

import app.login.GoogleSignInHelper;

public class GoogleLoginActivity extends BaseActivity<GoogleLoginBinding> {

    public GoogleSignInHelper signInHelper;
    public ChatViewModel viewModel;


    @Override
    @NonNull
    public GoogleLoginBinding getBindView() {
        return GoogleLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {
        viewModel = ChatViewModel.Companion.getModel(this);
        // This observer is the only way out to MainActivity, for both login paths.
        viewModel.getUserInfo().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> userInfoResult) {
                BaseACacheUtil.setUserInfo(getActivity(), userInfoResult.getData());
                DataCache.getInstance(getActivity()).putBoolean(Constant.IS_LOGIN,true);
                Intent intent = new Intent(GoogleLoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Uses request code 4400, the same value AccountActivity passes to its helper.
        signInHelper = new GoogleSignInHelper(
                getActivity(),
                4400,
                this::handleGoogleAccount,
                false
        );
    }

    @Override
    public void initView() {
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInHelper.signIn();
            }
        });
        mBinding.btnVisitor.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Visitor login skips the Google flags, so PersonalFragment treats this user as a
                // guest when it comes to reviews.
                viewModel.userSilentLogin(DeviceIdUtils.getUniqueDeviceId(getActivity()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded with their request code; resultCode is not passed to the helper.
        signInHelper.handleActivityResult(requestCode, data);
    }

    private void handleGoogleAccount(GoogleSignInAccount account) {
        if (account == null) {
            Log.e(TAG, "update: account == null");
            // Nothing is cached on failure, so the user can try again from this screen.
            ToastUtil.show(getString(R.string.login_failed_pls_log_in_again));
        } else {
            DataCache.getInstance(getActivity()).putString("GOOGLE_DISPLAY_NAME",account.getDisplayName());
            DataCache.getInstance(getActivity()).putBoolean("IS_GOOGLE_LOGIN",true);
            // IS_LOGIN is set here before the silent login returns, and set again by the observer
            // on success.
            DataCache.getInstance(getActivity()).putBoolean(Constant.IS_LOGIN,true);
            viewModel.userSilentLogin(DeviceIdUtils.getUniqueDeviceId(getActivity()));
        }
    }

    @Override
    public void initImmersionBar() {
        // Applies the immersion bar library's default status-bar setup to this screen.
        ImmersionBar.with(this).init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
