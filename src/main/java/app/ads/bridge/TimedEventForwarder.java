/*
 * Adapts TimingListener callbacks to the wrapped logger, turning each start timestamp into an
 * elapsed duration before passing it on.
 */
package app.ads.bridge;

import com.google.android.gms.ads.internal.zzi;

import app.ads.sdk.TimingListener;

public final class TimedEventForwarder implements TimingListener {
    public final zzi logger;

    public TimedEventForwarder(zzi logger) {
        this.logger = logger;
    }

    // Forwards the elapsed time since startMillis
    @Override
    public final void reportWithInfo(int event, long startMillis, String info) {
        zzi.a(this.logger).e(event, System.currentTimeMillis() - startMillis,
            info);
    }

    @Override
    public final void report(int event, long startMillis) {
        // Same elapsed computation as reportWithInfo, with no info string: startMillis 1000
        // reported at clock 1250 passes 250.
        zzi.a(this.logger).d(event, System.currentTimeMillis() - startMillis);
    }
}
