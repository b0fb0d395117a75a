// Stand-in for the Google Mobile Ads SDK's timing holder (internal zzi): its log keeps each
// reported event with its elapsed time.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzi {
    private final TimingLog log = new TimingLog();

    public static TimingLog a(zzi owner) {
        return owner.log;
    }

    public static final class TimingLog {
        /** Each entry: {event, elapsed ms, info or null}. */
        public final List<Object[]> entries = new ArrayList<>();

        public synchronized void d(int event, long elapsedMillis) {
            e(event, elapsedMillis, null);
        }

        public synchronized void e(int event, long elapsedMillis, String info) {
            entries.add(new Object[]{event, elapsedMillis, info});
        }
    }
}
