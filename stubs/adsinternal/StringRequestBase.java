// Stand-in for the string request of the Google Mobile Ads SDK's bundled HTTP library: sends itself
// on a worker thread and hands back the response body, or the error, on the main thread.
package adsinternal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StringRequestBase {
    public static final int GET = 0;
    public static final int POST = 1;

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ads-http");
        thread.setDaemon(true);
        return thread;
    });

    private final int method;
    private final String url;
    private final ResponseListener listener;
    private final RequestErrorListener errorListener;

    public StringRequestBase(int method, String url, ResponseListener listener, RequestErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    /** Hands the response to deliverString. */
    public abstract void deliverResponse(Object response);

    public void deliverString(String response) {
        listener.onResponse(response);
    }

    public final void send() {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                String response = perform();
                main.post(() -> deliverResponse(response));
            } catch (IOException e) {
                main.post(() -> errorListener.onError(new RequestError(e)));
            }
        });
    }

    private String perform() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method == POST ? "POST" : "GET");
            for (Object header : getHeaders().entrySet()) {
                Map.Entry entry = (Map.Entry) header;
                connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            byte[] body = getBody();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
