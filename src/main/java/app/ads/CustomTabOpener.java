/*
 * Callback that waits for the custom tab service to connect. It then opens the stored URI in a
 * custom tab that uses the helper's session and a chosen browser package, and unbinds the helper.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;

import adsinternal.BrowserPackageFinder;
import adsinternal.CustomTabHelper;
import adsinternal.TabConnectionCallback;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabOpener implements TabConnectionCallback {
    public final CustomTabHelper tabHelper;
    public final Context context;
    public final Uri uri;

    /**
     * The owner argument is not kept.
     */
    public CustomTabOpener(zzs owner, CustomTabHelper helper, Context context, Uri uri){
        this.tabHelper = helper;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void onConnected() {
        CustomTabsSession session = this.tabHelper.getSession();
        CustomTabsIntent tab = new CustomTabsIntent.Builder(session).build();
        tab.intent.setPackage(BrowserPackageFinder.find(this.context));
        tab.launchUrl(this.context, this.uri);
        // The context is cast to Activity here, so it must be an Activity or a ClassCastException
        // is thrown after the tab has already launched.
        this.tabHelper.unbind((Activity) this.context);
    }
}
