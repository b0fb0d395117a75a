/*
 * Dialog click listener that opens a fixed help URL using the context of the ErrorDialogTask that
 * created it.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {

    public final ErrorDialogTask dialogTask;

    public SupportLinkClickListener(ErrorDialogTask task) {
        this.dialogTask = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzt.zzp();
        zzs.zzR(dialogTask.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
