/*
 * Broadcast receiver that, on any broadcast, first resets the ad debug logger and then passes the
 * context on for further handling.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.util.zzo;
import com.google.android.gms.ads.internal.util.zzs;

import adsinternal.AdDebugLogger;

public final class ConfigUpdateReceiver extends BroadcastReceiver {
    /**
     * Both arguments are ignored, so the receiver keeps no state.
     */
    public ConfigUpdateReceiver(zzs service, zzo source) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdDebugLogger.reset();
        zzd.zza(context);
    }
}
