/*
 * Settable result that is also a Volley success listener: it completes itself with whatever
 * response arrives, including the null that UrlLoadErrorListener passes on failure.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzbk;

import adsinternal.SettableResult;

import com.android.volley.Response;

public final class ResultFuture extends SettableResult implements Response.Listener {
    /**
     * The source argument is not kept.
     */
    public ResultFuture(zzbk source){
    }

    @Override
    public final void onResponse(@Nullable Object result) {
        super.set(result);
    }
}
