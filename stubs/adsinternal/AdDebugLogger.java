// Stand-in for the Google Mobile Ads SDK's network debug logger: logs HTTP responses while ad
// debug logging is on.
package adsinternal;

public final class AdDebugLogger {
    private static volatile boolean enabled;

    public static void setDebugLoggingEnabled(boolean on) {
        enabled = on;
    }

    /** Turns debug logging off until it is checked again. */
    public static void reset() {
        enabled = false;
    }

    public void logResponse(String body) {
        if (enabled) {
            AdsLog.info("Http Response: " + body);
        }
    }
}
