package app.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzbk;

import adsinternal.ResponseListener;
import adsinternal.SettableResult;

/**
 * Completes with exactly what the response listener hands it, including null.
 */
public final class ResultFuture extends SettableResult implements ResponseListener {
    /**
     * The alpha argument is not kept.
     */
    public ResultFuture(zzbk alpha){
    }

    @Override
    public final void onResponse(@Nullable Object result) {
        super.set(result);
    }
}
