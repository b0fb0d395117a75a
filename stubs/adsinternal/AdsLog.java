// Stand-in for the Google Mobile Ads SDK's logger: writes to the Android log under the tag "Ads".
package adsinternal;

import android.util.Log;

public final class AdsLog {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
