/*
 * Compound view that inflates a level layout into itself and keeps three parts in step: the
 * progress bar, a row of labels, and an icon. setLevel drives all three, and initView sets level 1
 * right after inflating, so the bindings must exist before any call.
 */
package com.base.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.Drawables;

import app.ui.binding.LevelBinding;

public class LevelLayout extends RelativeLayout {
    public LevelBinding mBinding;
    /**
     * Indexed by level-1, so level 1 maps to the first icon and level 5 to the last.
     */
    public int levelIcons[] = new int[]{Drawables.icon_vip_level1, Drawables.icon_vip_level2, Drawables.icon_vip_level3, Drawables.icon_vip_level4, Drawables.icon_vip_level5};
    public LevelLayout(Context context) {
        super(context);

        initView();
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LevelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this view, which makes mBinding usable for the setLevel
        // call below.
        mBinding = LevelBinding.inflate(LayoutInflater.from(getContext()),this,true);
        setLevel(1);

    }

    /**
     * The level must be 1 to 5. A value of 0 or 6 throws in levelIcons[level-1].
     */
    public void setLevel(int level){
        mBinding.levelView.setLevel(level);
        // Each child of the label row is cast to TextView, so any other child type throws
        // ClassCastException.
        for (int i = 0; i < mBinding.levelTextLayout.getChildCount(); i++) {
            TextView textView = (TextView) mBinding.levelTextLayout.getChildAt(i);
            // Only the child at index level-1 gets the highlight colour; for level 3, child index
            // 2 is highlighted and the rest are dimmed.
            textView.setTextColor(Color.parseColor((i+1) == level ? "#68C6FF" : "#454F71"));
        }
        mBinding.levelImage.setBackground(getResources().getDrawable(levelIcons[level-1]));
    }
}
