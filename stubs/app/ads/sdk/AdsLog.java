// Stand-in for the Google Mobile Ads SDK's signals logger; writes to the "Ads" log.
package app.ads.sdk;

public final class AdsLog {

    public static void logError(String message, Throwable error) {
        adsinternal.AdsLog.error(message, error);
    }
}
