/*
 * Draws a thin reached bar, the whole-number percentage, then an unreached bar across the view's
 * width. setMax, setProgress and incrementProgress keep progress within 0..max. They call changed
 * only when a value really changes, and changed redraws the view and notifies the listener.
 */
package com.lanlavex.chatgpt.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import appcore.SizeChangeListener;

/**
 * Horizontal progress bar with the percentage drawn at the end of the reached part. The listener
 * hears (progress, max) after every change of either value.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private SizeChangeListener listener;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedPaint.setColor(Color.parseColor("#68C6FF"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#68C6FF"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnProgressBarListener(SizeChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, so onDraw never divides by zero.
        if (max > 0 && max != this.max) {
            this.max = max;
            // Progress shrinks along with max; for example, progress 80 followed by setMax(50)
            // gives 50.
            progress = Math.min(progress, max);
            changed();
        }
    }

    /**
     * Values outside 0..max are clamped into it.
     */
    public void setProgress(int progress) {
        progress = Math.max(0, Math.min(progress, max));
        // An unchanged value neither redraws nor notifies.
        if (progress != this.progress) {
            this.progress = progress;
            changed();
        }
    }

    public void incrementProgress(int by) {
        setProgress(progress + by);
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onProgressChange(progress, max);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates; for example, progress 1 of max 3 shows 33%.
        String text = (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textWidth / 4;
        float centerY = getHeight() / 2f;
        float barHalf = Math.max(1f, getHeight() / 8f);
        // The track leaves room for the text and two gaps. At full progress reachedEnd is width −
        // textWidth − 2·gap, so the text ends one gap before the right edge.
        float reachedEnd = (getWidth() - textWidth - 2 * gap) * progress / max;
        if (reachedEnd > 0) {
            canvas.drawRect(0, centerY - barHalf, reachedEnd, centerY + barHalf, reachedPaint);
        }
        float textStart = reachedEnd + gap;
        // Subtracting half of descent plus ascent centres the glyphs vertically on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + gap;
        // At full progress unreachedStart equals the width, so no unreached bar is drawn.
        if (unreachedStart < getWidth()) {
            canvas.drawRect(unreachedStart, centerY - barHalf, getWidth(), centerY + barHalf, unreachedPaint);
        }
    }
}
