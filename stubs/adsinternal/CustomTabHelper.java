// Stand-in for the Google Mobile Ads SDK's Custom Tabs helper: binds to the browser's Custom Tabs
// service and tells its callback once connected.
package adsinternal;

import android.app.Activity;
import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabHelper {
    private CustomTabsClient client;
    private CustomTabsSession session;
    private CustomTabsServiceConnection connection;
    private TabConnectionCallback callback;

    public void setCallback(TabConnectionCallback callback) {
        this.callback = callback;
    }

    /** Binds to the Custom Tabs browser; false when there is none. */
    public boolean bind(Activity activity) {
        String browser = BrowserPackageFinder.find(activity);
        if (browser == null) {
            return false;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient tabsClient) {
                client = tabsClient;
                if (callback != null) {
                    callback.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                client = null;
                session = null;
            }
        };
        return CustomTabsClient.bindCustomTabsService(activity, browser, connection);
    }

    /** The session of the connected browser, or null before it connects. */
    public CustomTabsSession getSession() {
        if (client == null) {
            session = null;
        } else if (session == null) {
            session = client.newSession(null);
        }
        return session;
    }

    public void unbind(Activity activity) {
        if (connection != null) {
            activity.unbindService(connection);
            client = null;
            session = null;
            connection = null;
        }
    }
}
