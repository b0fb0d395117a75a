// Stand-in for the Google Mobile Ads SDK's ad error parcel (internal client.zze).
package com.google.android.gms.ads.internal.client;

public final class zze {
    /** The error message. */
    public final String zzb;

    public zze(String message) {
        this.zzb = message;
    }
}
