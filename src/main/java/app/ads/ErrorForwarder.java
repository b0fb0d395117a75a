package app.ads;

import adsinternal.RequestError;
import adsinternal.RequestErrorListener;
import adsinternal.SettableResult;

public final class ErrorForwarder implements RequestErrorListener {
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
    public final void onError(RequestError error) {
        // The request error itself is stored as the failure; no result value is set.
        this.future.setException(error);
    }
}
