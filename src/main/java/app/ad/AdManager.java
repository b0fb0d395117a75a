package app.ad;

import android.app.Activity;
import android.content.Context;

import com.base.app.base.BaseApp;
import com.google.android.gms.ads.MobileAds;
import com.lanlavex.chatgpt.config.AdConfig;

/**
 * Starts the ads SDK and keeps the interstitial the launcher loads for later screens.
 */
public class AdManager {

    private static AdHelper adHelper;

    public static void init(Context ctx) {
        MobileAds.initialize(ctx);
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
     * A screen's own interstitial, loading at once (on the app's context: it is made before the
     * screen is).
     */
    public static AdHelper createInterstitial() {
        AdHelper helper = new AdHelper(BaseApp.instance, AdConfig.ADMOB_AD_INTER_UNIT_ID);
        helper.load();
        return helper;
    }
}
