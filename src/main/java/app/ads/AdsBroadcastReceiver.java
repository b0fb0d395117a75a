/*
 * Broadcast receiver that keeps one owner object and passes it, with each context and intent, to a
 * static method on the owner's class.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzcg;

/**
 * Forwards every received broadcast to its owner.
 */
public final class AdsBroadcastReceiver extends BroadcastReceiver {
    public final zzcg owner;

    public AdsBroadcastReceiver(zzcg owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzcg.a(this.owner, context, intent);
    }
}
