// Stand-in for the Google Mobile Ads SDK's debug-logging check (internal util.zzd).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import app.ads.AdIdDebugLoggingTask;

public final class zzd {

    /** Checks in the background whether ad debug logging is on. */
    public static void zza(Context context) {
        new AdIdDebugLoggingTask(context).start();
    }
}
