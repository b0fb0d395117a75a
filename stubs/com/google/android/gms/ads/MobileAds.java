// Stand-in for the Google Mobile Ads SDK's entry point (MobileAds); ads are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzt;

public final class MobileAds {

    private MobileAds() {
    }

    /** Starts the SDK: its screen-state and debug-logging receivers, then the first debug-logging check. */
    public static void initialize(Context context) {
        zzt.zzp().register(context);
        zzd.zza(context);
    }
}
