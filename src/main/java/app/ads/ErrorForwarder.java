package app.ads;

import adsinternal.SettableResult;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorForwarder implements Response.ErrorListener {
    public final SettableResult future;
    /**
     * Creates a simple ErrorListener that propagates all errors to delegate
     * @param future delegate being wrapped
     */
    public ErrorForwarder(SettableResult future){
        this.future = future;
    }

    /** Error received, so now I just forward to my error consumer */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // The request error itself is stored as the failure; no result value is set.
        this.future.setException(error);
    }
}
