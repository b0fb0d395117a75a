// Stand-in for the Google Mobile Ads SDK's holder of its shared services (internal zzt).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzs;

public final class zzt {
    private static final zzs UTIL = new zzs();

    /** The ad utilities. */
    public static zzs zzp() {
        return UTIL;
    }
}
