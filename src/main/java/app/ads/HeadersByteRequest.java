/*
 * Volley string request that sends a fixed raw body and an optional header map. Each delivered
 * response is reported to a debug logger before the normal delivery to the success listener.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import java.util.Collections;
import java.util.Map;

import adsinternal.AdDebugLogger;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class HeadersByteRequest extends StringRequest {

    public final byte[] body;
    public final Map headers;
    public final AdDebugLogger listener;

    /**
     * The client argument is not kept.
     */
    public HeadersByteRequest(
            zzbo client,
            int method,
            String url,
            Response.Listener successListener,
            Response.ErrorListener errorListener,
            byte[] body,
            Map headers,
            AdDebugLogger listener) {
        super(method, url, successListener, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public final void deliverResponse(String response) {
        // Logging happens first, so the logger sees the response even if the success listener then
        // throws.
        this.listener.logResponse(response);
        super.deliverResponse(response);
    }

    /** @return headers available to this request. */
    @Override
    public final Map getHeaders() {
        // A null map yields an empty map, so this method never hands Volley null headers.
        return this.headers == null ? Collections.emptyMap() : this.headers;
    }

    /** @return The binary content of the request. */
    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
