// Stand-in for the Google Mobile Ads SDK's debug dialog helper (internal util.zzaw).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.ErrorDialogTask;

public final class zzaw {

    /** Shows an error or info dialog on the main thread, with one Dismiss button or with a support link. */
    public void a(Context context, String message, boolean error, boolean neutralOnly) {
        new Handler(Looper.getMainLooper()).post(new ErrorDialogTask(this, context, message, error, neutralOnly));
    }
}
