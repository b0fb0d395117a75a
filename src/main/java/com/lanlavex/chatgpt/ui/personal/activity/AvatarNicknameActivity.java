/*
 * Lets the user choose an avatar from a paged carousel and edit a nickname, then saves both to the
 * DataCache. initAvatarPager builds the carousel and a row of ten indicator dots whose selection
 * follows the current page. initView must call it first, because the dots list and pager adapter
 * it creates are used right after. Saving requires a non-empty nickname and stores the selected
 * page index as a string.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.util.DataCache;
import app.util.ToastUtil;

import appcore.NickNameCache;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.widget.viewpager.ScalePageTransformer;
import com.base.app.widget.viewpager.ViewPagerAdapter;
import com.lanlavex.chatgpt.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.AvatarNicknameBinding;

public class AvatarNicknameActivity extends BaseActivity<AvatarNicknameBinding> {

    public List<View> avatarViews;
    /**
     * Index of the page the pager last reported as selected; this is what gets saved as the avatar
     * choice.
     */
    public int avatarPosition = 0;
    public String nickname;

    @Override
    @NonNull
    public AvatarNicknameBinding getBindView() {
        return AvatarNicknameBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initAvatarPager() {
        // Dots are listed in page order, so dot i marks page i.
        avatarViews = new ArrayList<>();
        avatarViews.add(mBinding.dot1);
        avatarViews.add(mBinding.dot2);
        avatarViews.add(mBinding.dot3);
        avatarViews.add(mBinding.dot4);
        avatarViews.add(mBinding.dot5);
        avatarViews.add(mBinding.dot6);
        avatarViews.add(mBinding.dot7);
        avatarViews.add(mBinding.dot8);
        avatarViews.add(mBinding.dot9);
        avatarViews.add(mBinding.dot10);
        mBinding.viewPager.setPageTransformer(true, new ScalePageTransformer());
        // Forward touches on the container to the pager
        mBinding.pageContainer.setOnTouchListener((v, event) -> mBinding.viewPager.dispatchTouchEvent(event));
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, BaseACacheUtil.getImgArray());
        mBinding.viewPager.setAdapter(adapter);
        //Keep every page alive
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        //Divide the screen width by three
        ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
        // For example, a 1080-pixel-wide screen gives the pager a width of 360 pixels.
        params.width = getResources().getDisplayMetrics().widthPixels / 3;
        mBinding.viewPager.setLayoutParams(params);
        //Set the default display for the first dot
        mBinding.dot1.setSelected(true);
        // Track the selected avatar page
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the dot at the new position and clears all the others.
                avatarPosition = position;
                for (int i = 0; i < avatarViews.size(); i++) {
                    avatarViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initApi() {
    }

    @Override
    public void initView() {
        initAvatarPager();
        mBinding.nickNameInput.setText(NickNameCache.getNickName(getActivity()));
        // The cached avatar index is applied to both the pager and the dots; the loop sets the
        // dots directly instead of relying on the page listener.
        mBinding.viewPager.setCurrentItem(BaseACacheUtil.getAvatarPosition(getActivity()));
        for (int i = 0; i < avatarViews.size(); i++) {
            avatarViews.get(i).setSelected(i == BaseACacheUtil.getAvatarPosition(getActivity()));
        }
        mBinding.btnSave.setOnClickListener(this::saveNickname);
    }

    //Save nickname
    private void saveNickname(View v) {
        // Whitespace counts as a nickname, since only an empty string is rejected.
        nickname = mBinding.nickNameInput.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(getString(R.string.pls_enter_a_nick_name));
            return;
        }
        DataCache.getInstance(this).putString("NICK_NAME", nickname);
        // Stored as text, so page 3 becomes "3".
        DataCache.getInstance(this).putString("AVATAR_POS", "" + avatarPosition);
        ToastUtil.show(getString(R.string.saved_successfully));
        finish();
    }
}
