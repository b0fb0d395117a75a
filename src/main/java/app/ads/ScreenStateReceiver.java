package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzq;
import com.google.android.gms.ads.internal.util.zzs;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final zzs service;

    /**
     * The queue argument is not kept.
     */
    public ScreenStateReceiver(zzs service, zzq queue) {
        this.service = service;
    }

    // Reports the screen as on when the user unlocks and as off when it turns off
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored. USER_PRESENT arrives only after unlock, so a lit but locked
        // screen stays reported as off.
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            zzs.f(this.service, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            zzs.f(this.service, false);
        }
    }
}
