/*
 * Runnable that shows an alert dialog with a stored message and a title set by severity. The
 * dialog offers either a single Dismiss button, or Dismiss plus a Learn More button that opens a
 * help page through SupportLinkClickListener.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzaw;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class ErrorDialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean error;
    public final boolean neutralOnly;

    /**
     * The owner argument is not kept.
     */
    public ErrorDialogTask(zzaw owner, Context context, String message, boolean error, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.error = error;
        this.neutralOnly = neutralOnly;
    }


    @Override
    public final void run() {
        zzt.zzp();
        AlertDialog.Builder builder = zzs.zzG(this.context);
        builder.setMessage(this.message);
        builder.setTitle(this.error ? "Error" : "Info");
        // When neutralOnly is false the dialog gets two buttons, and Learn More hands this task to
        // the listener so that it can read the context.
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
