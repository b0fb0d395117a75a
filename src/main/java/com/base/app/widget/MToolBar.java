/*
 * Toolbar layout that inflates a back button and a title into itself. The title is read from the
 * ZToolBar styleable attributes and can be changed later with setTitle. The back button finishes
 * the hosting Activity. Getters hand out the button and title views so callers can restyle them.
 */
package com.base.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.Styleables;

import app.ui.binding.ToolbarBinding;

public class MToolBar extends ConstraintLayout {
    public ToolbarBinding mBinding;
    public MToolBar(Context context) {
        super(context);
        // Without an AttributeSet, the styled attributes give no title, so the title text starts
        // empty.
        initView(null);
    }

    public MToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public MToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        mBinding = ToolbarBinding.inflate(LayoutInflater.from(getContext()),this,true);

        // The TypedArray is read once and recycled at once, before any view work.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.ZToolBar);
        String title = typedArray.getString(Styleables.ZToolBar_title);
        typedArray.recycle();
        mBinding.titleText.setText(title);
        // Assumes the view's context is an Activity; any other context throws ClassCastException
        // on click.
        mBinding.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)getContext()).finish();
            }
        });


    }

    public ImageView getLeftBackImageView() {
        return mBinding.backButton;
    }


    public TextView getTitleTextView() {
        return mBinding.titleText;
    }

    public void setTitle(String title){
        mBinding.titleText.setText(title);
    }
}
