// Stand-in for the Google Mobile Ads SDK's HTTP client (internal util.zzbo).
package com.google.android.gms.ads.internal.util;

import java.util.Map;

import adsinternal.AdDebugLogger;
import adsinternal.StringRequestBase;
import app.ads.HeadersByteRequest;
import app.ads.ResultFuture;
import app.ads.UrlLoadErrorListener;

public final class zzbo {

    /** Sends a request (a POST when it has a body); the future gets the response body, or null when it fails. */
    public ResultFuture zza(String url, Map<String, String> headers, byte[] body) {
        ResultFuture future = new ResultFuture(null);
        int method = body == null ? StringRequestBase.GET : StringRequestBase.POST;
        new HeadersByteRequest(this, method, url, future, new UrlLoadErrorListener(this, url, future),
                body, headers, new AdDebugLogger()).send();
        return future;
    }
}
