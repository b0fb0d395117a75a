/*
 * Background task that reads whether the advertising ID is flagged as fake for debug logging, then
 * turns the ad debug logger on or off to match and logs the new setting.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import adsinternal.AdDebugLogger;
import adsinternal.AdsLog;

public final class AdIdDebugLoggingTask extends zzb {

    public final Context context;

    public AdIdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override
    public final void zza() {
        // Starts as false, so any failure below leaves debug logging disabled.
        boolean isFake = false;
        try {
            isFake = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            AdsLog.error("Fail to get isAdIdFakeForDebugLogging", e);
        }

        // Runs even after a caught failure, so the false fallback is applied.
        AdDebugLogger.setDebugLoggingEnabled(isFake);
        AdsLog.info("Update ad debug logging enablement as " + isFake);
    }
}
