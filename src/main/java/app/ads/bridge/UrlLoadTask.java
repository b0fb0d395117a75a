/*
 * Background task: on a worker thread it waits on the future from u3 and hands the result to v3,
 * then reads a URL from the owner. On the main thread it loads that URL through the owner's p3
 * target.
 */
package app.ads.bridge;

import android.os.AsyncTask;

import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.ads.internal.zzs;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.sdk.AdsLog;
import app.ads.sdk.ClientInfoHolder;

public final class UrlLoadTask extends AsyncTask<Void, Void, String> {
    public final zzs owner;

    public UrlLoadTask(zzs owner, zzp ignored) {
        this.owner = owner;
    }

    // Waits up to one second for the client info before reading the URL
    @Override
    public final String doInBackground(Void[] params) {
        try {
            zzs.v3(this.owner,
                (ClientInfoHolder) zzs.u3(this.owner).get(1000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            AdsLog.logError("", e);
        }
        return this.owner.zzp();
    }

    @Override
    public final void onPostExecute(String url) {
        if (zzs.p3(this.owner) != null) {
            // Nothing loads if p3 is null or if doInBackground returned null.
            if (url == null) {
                return;
            }
            zzs.p3(this.owner).loadUrl(url);
        }
    }
}
