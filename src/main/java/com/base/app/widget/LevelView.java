/*
 * Horizontal bar 5dp tall. A rounded background covers the whole width, and a gradient fill covers
 * level fifths of the width. setLevel stores the level and requests a redraw, and onDraw reads
 * that level to size both the gradient and the fill.
 */
package com.base.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.ScreenUtils;

public class LevelView extends View {
    public Paint bgPaint;
    public Paint paint;
    public int height;
    /**
     * Starts at 1, so a fresh view shows one fifth filled.
     */
    public int level =1;

    public LevelView(Context context) {
        super(context);
        initView();
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Fixed bar height in pixels, which onMeasure later reports in place of the parent's
        // height.
        height = ScreenUtils.dpToPx(5.0F);
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#8739456E"));

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);


    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background spans the full width and height with 2dp corners, whatever the level.
        canvas.drawRoundRect(0,0,getWidth(),getHeight(), ScreenUtils.dpToPx(2.0F),ScreenUtils.dpToPx(2.0F),bgPaint);

        // Multiplying before dividing keeps integer precision: width 500 at level 3 gives 1500/5 =
        // 300 px. The gradient runs over the same span as the fill below.
        LinearGradient shader = new LinearGradient(0, 0, (getWidth()*level)/5, 0, Color.parseColor("#A1E5FF"), Color.parseColor("#68C6FF"), Shader.TileMode.CLAMP);

        paint.setShader(shader);
        // A level above 5 makes the fill wider than the view; at level 0 its width is 0.
        canvas.drawRoundRect(0,0,(getWidth()*level)/5,getHeight(), ScreenUtils.dpToPx(2.0F),ScreenUtils.dpToPx(2.0F),paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured height with the fixed 5dp while keeping the width the parent
        // offers, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),height);
    }

    public void setLevel(int level) {
        this.level = level;
        // invalidate schedules onDraw, so the new fill width shows on the next frame.
        invalidate();
    }
}
