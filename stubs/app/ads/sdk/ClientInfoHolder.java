// Stand-in for the Google Mobile Ads SDK's holder of the click-signals collector.
package app.ads.sdk;

import android.view.MotionEvent;

public final class ClientInfoHolder {
    private final ClientInfo info;

    public ClientInfoHolder(ClientInfo info) {
        this.info = info;
    }

    /** Records a touch on the ad. */
    public void d(MotionEvent event) {
        info.onTouch(event);
    }

    /** The click signals for the ad URL. */
    public String signals() {
        return info.signals();
    }
}
