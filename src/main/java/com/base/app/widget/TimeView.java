/*
 * Clock layout that inflates six digit containers, in hour, minute and second pairs, plus colon
 * views. resize divides the width left after the colons evenly among the six containers. It reads
 * getWidth, getHeight and the colon's measured width, so it only gives real sizes after layout has
 * run. onMeasure adopts the parent's offered sizes directly.
 */
package com.base.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.ViewLayoutUtils;

import app.ui.binding.TimeBinding;

public class TimeView extends LinearLayout {
    public TimeBinding mBinding;
    public TimeView(Context context) {
        super(context);
        initView();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        mBinding = TimeBinding.inflate(LayoutInflater.from(getContext()),this,true);
    }

    public void resize(){
        // Two colons are subtracted, then the rest is split six ways. Width 300 with a 20 px colon
        // gives (300 - 40) / 6 = 43 px per digit. If it is called before layout, the width is 0
        // and w can be negative.
        int w = (getWidth()- mBinding.colon1.getMeasuredWidth()*2)/6;
        // Each digit container takes the full height of this view.
        int h = getHeight();
        ViewLayoutUtils.setSize(mBinding.hourLayout0,w,h);
        ViewLayoutUtils.setSize(mBinding.hourLayout1,w,h);

        ViewLayoutUtils.setSize(mBinding.minuteLayout0,w,h);
        ViewLayoutUtils.setSize(mBinding.minuteLayout1,w,h);

        ViewLayoutUtils.setSize(mBinding.secondsLayout0,w,h);
        ViewLayoutUtils.setSize(mBinding.secondsLayout1,w,h);

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the children are measured, which gives resize a usable colon width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);//widthSpecSize测量距离

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        Log.e("jdoe","onMeasure: width="+widthSpecSize);
        Log.e("jdoe","onMeasure: height="+heightSpecSize);

        // Takes the spec sizes as-is in every mode, so with an AT_MOST or UNSPECIFIED spec the
        // content size is ignored.
        setMeasuredDimension(widthSpecSize,heightSpecSize);

    }
}
