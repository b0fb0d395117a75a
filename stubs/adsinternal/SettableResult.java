// Stand-in for the Google Mobile Ads SDK's settable future: completed by set or setException.
package adsinternal;

import java.util.concurrent.CompletableFuture;

public class SettableResult extends CompletableFuture<Object> {

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
