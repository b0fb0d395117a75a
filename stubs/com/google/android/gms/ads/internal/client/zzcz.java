// Stand-in for the Google Mobile Ads SDK's ad-inspector-closed listener (internal client.zzcz).
package com.google.android.gms.ads.internal.client;

public abstract class zzcz {

    /** Called when the ad inspector closes, with its error or null. */
    public abstract void zze(zze error);
}
