// Stand-in for the Google Mobile Ads SDK's ad view host (internal zzs): a WebView that loads the ad
// URL with the click signals gathered from its touches.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.ads.bridge.CreateResponseCallable;
import app.ads.bridge.TouchForwarder;
import app.ads.bridge.UrlLoadTask;
import app.ads.sdk.ClientInfoHolder;

public final class zzs {
    private final Context context;
    private final VersionInfo version;
    private final String adUrl;
    private final WebView webView;
    private final FutureTask<Object> signals;
    private volatile ClientInfoHolder holder;

    /** Made on the main thread; the click signals are made in the background. */
    @SuppressWarnings("unchecked")
    public zzs(Context context, String afmaVersion, String adUrl) {
        this.context = context;
        this.version = new VersionInfo(afmaVersion);
        this.adUrl = adUrl;
        webView = new WebView(context);
        webView.setOnTouchListener(new TouchForwarder(this));
        signals = new FutureTask<Object>(new CreateResponseCallable(this));
        new Thread(signals, "ads-signals").start();
    }

    /** Loads the ad URL into the WebView. */
    public void loadAd() {
        new UrlLoadTask(this, null).execute();
    }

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
        public final String n;

        VersionInfo(String n) {
            this.n = n;
        }
    }
}
