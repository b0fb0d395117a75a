// Stand-in for the Google Mobile Ads SDK's HTTP client (internal util.zzbo), on Volley.
package com.google.android.gms.ads.internal.util;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.Map;

import adsinternal.AdDebugLogger;
import app.ads.HeadersByteRequest;
import app.ads.ResultFuture;
import app.ads.UrlLoadErrorListener;

public final class zzbo {
    private static final RequestQueue QUEUE = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    static {
        QUEUE.start();
    }

    /** Sends a request (a POST when it has a body); the future gets the response body, or null when it fails. */
    public ResultFuture zza(String url, Map<String, String> headers, byte[] body) {
        ResultFuture future = new ResultFuture(null);
        int method = body == null ? Request.Method.GET : Request.Method.POST;
        QUEUE.add(new HeadersByteRequest(this, method, url, future, new UrlLoadErrorListener(this, url, future),
                body, headers, new AdDebugLogger()));
        return future;
    }
}
