/*
 * First-run guide that pages through three launcher images together with descriptions from the
 * launcherDesc array. A successful silent login, started by loginSilently, caches the user, sets
 * IS_LOGIN and IS_SECOND_LAUNCHER, and opens MainActivity. That second flag is what makes
 * LauncherActivity skip this guide on later starts.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DataCache;
import app.util.DeviceIdUtils;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.config.Constant;

import app.binding.GuidePageBinding;

import app.guide.GuidePagerAdapter;

public class GuidePageActivity extends BaseActivity<GuidePageBinding> {
    public ChatViewModel viewModel;
    public final int[] launcherImages = new int[]{R.drawable.launcher1, R.drawable.launcher2, R.drawable.launcher3};

    @Override
    @NonNull
    public GuidePageBinding getBindView() {
        return GuidePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {

    }

    @Override
    public void initView() {
        viewModel = ChatViewModel.Companion.getModel(this);
        // Registered before any login call, so the login started by loginSilently ends up in this
        // onSuccess.
        viewModel.getUserInfo().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> userInfoResult) {
                BaseACacheUtil.setUserInfo(getActivity(), userInfoResult.getData());
                DataCache.getInstance(getActivity()).putBoolean(Constant.IS_LOGIN, true);
                DataCache.getInstance(GuidePageActivity.this).putBoolean(Constant.IS_SECOND_LAUNCHER, true);
                startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                finish();
            }
        });
        String[] descArray = getResources().getStringArray(R.array.launcherDesc);
        // The adapter receives the three images together with the description array; both come
        // from resources.
        GuidePagerAdapter adapter = new GuidePagerAdapter(this, launcherImages, descArray);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        // The adapter reports which page to show, and the pager is moved there.
        adapter.setOnPageSelectListener(new GuidePagerAdapter.OnPageSelectListener() {
            @Override
            public void onPageSelected(int currentItem) {
                mBinding.viewPager.setCurrentItem(currentItem);
            }
        });
    }

    public void loginSilently() {
        // The device's unique ID is the login credential, as in the visitor path of
        // GoogleLoginActivity.
        viewModel.userSilentLogin(DeviceIdUtils.getUniqueDeviceId(getActivity()));
    }
}
