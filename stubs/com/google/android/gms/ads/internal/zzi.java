// Stand-in for the Google Mobile Ads SDK's timing holder (internal zzi): its log takes each
// reported event with its elapsed time.
package com.google.android.gms.ads.internal;

public final class zzi {
    private final TimingLog log = new TimingLog();

    public static TimingLog a(zzi owner) {
        return owner.log;
    }

    public static final class TimingLog {
        public synchronized void d(int event, long elapsedMillis) {
            e(event, elapsedMillis, null);
        }

        public synchronized void e(int event, long elapsedMillis, String info) {
        }
    }
}
