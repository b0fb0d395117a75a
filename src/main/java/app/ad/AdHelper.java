package app.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Wraps one interstitial ad unit: loads an ad, shows it, reports its dismissal and then loads the
 * next one, since a shown ad cannot be shown again.
 */
public class AdHelper {

    /**
     * Told once, when the ad shown last is closed (or fails to show).
     */
    public interface AdListener {
        void onAdDismissed();
    }

    private final Context context;
    private final String adUnitId;
    private InterstitialAd interstitialAd;
    private AdListener listener;

    public AdHelper(Context context, String adUnitId) {
        this.context = context.getApplicationContext();
        this.adUnitId = adUnitId;
    }

    public void load() {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("AdHelper", adError.toString());
                        onClosed();
                    }
                });
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdHelper", loadAdError.toString());
            }
        });
    }

    private void onClosed() {
        AdListener l = listener;
        listener = null;
        load();
        if (l != null) {
            l.onAdDismissed();
        }
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * Shows the loaded ad, if any; the dismissal reaches the listener set before it closes.
     */
    public void showAd(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            interstitialAd = null;
            ad.show(activity);
        }
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
