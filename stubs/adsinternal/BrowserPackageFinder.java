// Stand-in for the Google Mobile Ads SDK's lookup of the browser that offers Custom Tabs.
package adsinternal;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class BrowserPackageFinder {

    /** The package of the default browser offering Custom Tabs (or another one that does), or null. */
    public static String find(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
