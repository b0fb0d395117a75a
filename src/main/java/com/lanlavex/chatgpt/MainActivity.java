/*
 * Main screen with bottom navigation across three top-level destinations. initView wires the
 * navigation host to the bottom bar, and initApi fetches the user's info through ChatViewModel and
 * caches it with BaseACacheUtil.
 */
package com.lanlavex.chatgpt;

import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.UserInfo;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import app.binding.ActivityMainBinding;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @NonNull
    @Override
    public ActivityMainBinding getBindView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * The three ids given to AppBarConfiguration count as top-level destinations, so none of them
     * shows an Up button. The action bar is still wired to the NavController before being hidden
     * at the end.
     */
    public final void setupNavigation() {
        // 定义 AppBarConfiguration
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_ai_function,
                R.id.navigation_ai_chat,
                R.id.navigation_personal
        ).build();

        // 获取 NavController
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);

        // 设置 ActionBar 与 NavController
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // 设置 BottomNavigationView 与 NavController
        NavigationUI.setupWithNavController(mBinding.navView, navController);
        // A null tint list keeps each menu icon's own drawable colors instead of a single tint;
        // item text colors come from the selector instead.
        mBinding.navView.setItemIconTintList(null);
        ColorStateList navColorStateList = getResources().getColorStateList(R.drawable.selector_nav_text_color, null);
        mBinding.navView.setItemTextColor(navColorStateList);

        getSupportActionBar().hide();
    }

    @Override
    public void initApi() {
        // The observer is registered before userGetInfo starts the request, and it is bound to
        // this activity's lifecycle.
        ChatViewModel viewModel = ChatViewModel.Companion.getModel(this);
        //请求数据获取
        viewModel.getUserInfo().observe(this, new BaseObserve<BaseResult<UserInfo>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<UserInfo> userInfoBaseResult) {
                // Only a result carrying data overwrites the cached user info; an empty result
                // leaves the previous cache in place.
                if (userInfoBaseResult.getData() != null) {
                    BaseACacheUtil.setUserInfo(MainActivity.this.getActivity(), userInfoBaseResult.getData());
                }
            }
        });
        viewModel.userGetInfo(this);
    }

    @Override
    public void initView() {
        setupNavigation();
    }

    @Override
    public void onResume() {
        // Only defers to BaseActivity; no resume-time work is done here.
        super.onResume();
    }
}
