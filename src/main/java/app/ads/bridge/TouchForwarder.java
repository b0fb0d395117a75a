/*
 * Touch listener that hands each touch event to the host's q3 target when there is one, without
 * consuming it.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;

public final class TouchForwarder implements View.OnTouchListener {
    public final zzs host;

    public TouchForwarder(zzs host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (zzs.q3(this.host) != null) {
            zzs.q3(this.host).d(motionEvent);
        }
        // False leaves the event unconsumed, so the view's own touch handling still runs.
        return false;
    }
}
