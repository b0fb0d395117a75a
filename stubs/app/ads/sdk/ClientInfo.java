// Stand-in for the Google Mobile Ads SDK's click-signals collector: counts the touches it is shown
// and tells them with the SDK version.
package app.ads.sdk;

import android.content.Context;
import android.view.MotionEvent;

public final class ClientInfo {
    private final String version;
    private int touches;

    private ClientInfo(String version) {
        this.version = version;
    }

    public static ClientInfo create(String version, Context context, boolean debug) {
        return new ClientInfo(version);
    }

    synchronized void onTouch(MotionEvent event) {
        touches++;
    }

    synchronized String signals() {
        return version + "." + touches;
    }
}
