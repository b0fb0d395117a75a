/*
 * Callable that, on each call, builds a ClientInfo from values read off the owner through s3 and
 * o3, with a false flag, and wraps it in a ClientInfoHolder.
 */
package app.ads.bridge;

import com.google.android.gms.ads.internal.zzs;

import java.util.concurrent.Callable;

import app.ads.sdk.ClientInfo;
import app.ads.sdk.ClientInfoHolder;

public final class CreateResponseCallable implements Callable {
    public final zzs owner;

    public CreateResponseCallable(zzs owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Both inputs are read when call runs, not at construction.
        ClientInfo info = ClientInfo.create(zzs.s3(this.owner).n,
            zzs.o3(this.owner), false);
        return new ClientInfoHolder(info);
    }
}
