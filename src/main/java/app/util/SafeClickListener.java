/*
 * Click listener base class that passes a click to onSafeClick only when more than 1000 ms
 * followed the last passed click.
 */
package app.util;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Dropped clicks do not move lastClickTime; a click exactly 1000 ms later is still
        // dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);

}
