// Stand-in for the Google Mobile Ads SDK's ad view host (internal zzs): the ad URL, its WebView and
// the click signals, as the app's bridge classes read and set them.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.concurrent.Future;

import app.ads.sdk.ClientInfoHolder;

public final class zzs {
    private Context context;
    private VersionInfo version;
    private String adUrl;
    private WebView webView;
    private Future<Object> signals;
    private volatile ClientInfoHolder holder;

    /** The ad URL, with the click signals once they are ready. */
    public String zzp() {
        ClientInfoHolder h = holder;
        return h == null ? adUrl : Uri.parse(adUrl).buildUpon().appendQueryParameter("ms", h.signals()).build().toString();
    }

    public static VersionInfo s3(zzs owner) {
        return owner.version;
    }

    public static Context o3(zzs owner) {
        return owner.context;
    }

    public static ClientInfoHolder q3(zzs owner) {
        return owner.holder;
    }

    public static Future<Object> u3(zzs owner) {
        return owner.signals;
    }

    public static void v3(zzs owner, ClientInfoHolder holder) {
        owner.holder = holder;
    }

    public static WebView p3(zzs owner) {
        return owner.webView;
    }

    public static final class VersionInfo {
        /** The SDK version. */
        public String n;
    }
}
