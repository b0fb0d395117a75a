// Stand-in for the Google Mobile Ads SDK's broadcast hub (internal util.zzcg): the SDK registers its
// receivers here and the app's AdsBroadcastReceiver hands each broadcast on to it. Ads are not
// rebuilt, so no receiver registers and a broadcast reaches none.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public final class zzcg {

    public static void a(zzcg owner, Context context, Intent intent) {
    }
}
