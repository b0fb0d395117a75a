// Stand-in for the Google Mobile Ads SDK's timing holder (internal zzi): a plain stand-in whose log
// accepts each reported event and keeps none (ads are not rebuilt).
package com.google.android.gms.ads.internal;

public final class zzi {
    private final TimingLog log = new TimingLog();

    public static TimingLog a(zzi owner) {
        return owner.log;
    }

    public static final class TimingLog {
        public void d(int event, long elapsedMillis) {
        }

        public void e(int event, long elapsedMillis, String info) {
        }
    }
}
