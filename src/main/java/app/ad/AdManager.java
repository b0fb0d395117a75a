package app.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.lanlavex.chatgpt.config.AdConfig;

/**
 * Starts the ads SDK and keeps the interstitial the launcher loads for later screens.
 */
public class AdManager {

    private static Context context;
    private static AdHelper adHelper;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        MobileAds.initialize(context);
    }

    /**
     * Loads the shared interstitial; the listener hears of its first dismissal.
     */
    public static void loadAd(Activity activity, AdHelper.AdListener listener) {
        adHelper = new AdHelper(activity, AdConfig.ADMOB_AD_INTER_UNIT_ID);
        adHelper.setListener(listener);
        adHelper.load();
    }

    public static AdHelper getAdHelper() {
        return adHelper;
    }

    /**
     * A screen's own interstitial, loading at once; null until init has run.
     */
    public static AdHelper createInterstitial() {
        if (context == null) {
            return null;
        }
        AdHelper helper = new AdHelper(context, AdConfig.ADMOB_AD_INTER_UNIT_ID);
        helper.load();
        return helper;
    }
}
