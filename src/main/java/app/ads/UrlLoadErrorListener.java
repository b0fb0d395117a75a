package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import adsinternal.AdsLog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed URL load is logged and completed as a null result, so the callback alone cannot tell a
 * failure from a null response.
 */
public final class UrlLoadErrorListener implements Response.ErrorListener {
    public final String url;
    public final ResultFuture callback;

    /**
     * The client argument is not kept.
     */
    public UrlLoadErrorListener(zzbo client, String url, ResultFuture cb) {
        this.url = url;
        this.callback = cb;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AdsLog.info("Failed to load URL: " + this.url + "\n" + error.toString());
        // Whatever the error, the consumer gets a null result
        this.callback.onResponse(null);
    }
}
