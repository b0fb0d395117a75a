/*
 * Sets a view's width and/or height through its layout params, via a static method that forwards
 * to a shared companion instance.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 设置view的宽高;
 */
public final class ViewLayoutUtils {
    public static final ViewLayoutCompanion viewHelper = new ViewLayoutCompanion();

    public static final void setSize(View view, Integer width, Integer height) {
        viewHelper.setSize(view, width, height);
    }

    public static final class ViewLayoutCompanion {

        public ViewLayoutCompanion() {
            super();
        }

        public final void setSize(View view, Integer width, Integer height) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                // Without params, width defaults to MATCH_PARENT and height to WRAP_CONTENT.
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Existing params must be MarginLayoutParams or a subclass, otherwise this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            // A null width or height keeps the current value.
            if (width != null) {
                lp.width = width;
            }

            if (height != null) {
                lp.height = height;
            }

            // Assigning the params back makes the view request a new layout with the new size.
            view.setLayoutParams(lp);
        }

    }
}
