package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;
import com.google.android.gms.ads.internal.util.zzbo;
import com.google.android.gms.ads.internal.util.zzs;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import adsinternal.AdDebugLogger;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Idles the main looper until done (at most 5 s), since the SDK works on background threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails here instead of letting the test go
        // on.
        assertTrue(done.getAsBoolean());
    }

    private static long adsLogs(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void configBroadcastRunsTheDebugLoggingCheckAgain() throws Exception {
        // The debug-logging check runs at app start and again on each config broadcast; with no
        // Play services the ad id cannot be read, so logging goes off.
        String check = "Update ad debug logging enablement as false";
        // The start-up check must have logged once before the broadcast, so the later count of 2
        // can only come from the broadcast.
        await(() -> adsLogs(check) == 1);
        AdDebugLogger.setDebugLoggingEnabled(true);
        app.sendBroadcast(new Intent(zzs.ACTION_DEBUG_LOGGING_CHANGED));
        await(() -> adsLogs(check) == 2);
        // Both runs, start-up and broadcast, fail to read the ad id, one log line each.
        assertEquals(2, adsLogs("Fail to get isAdIdFakeForDebugLogging"));
    }

    @Test
    public void errorDialogShowsOneOrTwoButtonsAndSupportLinkOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        zzaw dialogs = new zzaw();
        OpenUrlListener inspectorClosed = new OpenUrlListener(dialogs, activity);
        inspectorClosed.zze(null);
        shadowOf(Looper.getMainLooper()).idle();
        // A null error shows no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        inspectorClosed.zze(new zze("Ad inspector failed"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(error).getTitle().toString());
        assertEquals("Ad inspector failed", shadowOf(error).getMessage().toString());
        assertEquals("Dismiss", error.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // An error dialog keeps only the neutral Dismiss button; the positive button is hidden,
        // not just left empty.
        assertEquals(View.GONE, error.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());

        dialogs.a(activity, "Test ads are on", false, false);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(info).getTitle().toString());
        assertEquals("Dismiss", info.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.GONE, info.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        // Clicking the positive button must start an ACTION_VIEW intent, read back through the
        // activity's shadow after the looper runs.
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"), opened.getData());
    }

    @Test
    public void requestDeliversHeadersBodyAndLoggedResponse() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad", exchange -> {
            // The reply echoes the method, the X-Afma header and the body, so the one string
            // compared later proves all three arrived; a request with a body arrives as POST.
            byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Afma")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            // The exact length is announced because the body is written in one piece, and closing
            // the exchange finishes the response.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            AdDebugLogger.setDebugLoggingEnabled(true);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
            ResultFuture result = new zzbo().zza(url, Collections.singletonMap("X-Afma", "v21"),
                    "q=1".getBytes(StandardCharsets.UTF_8));
            await(result::isDone);
            assertEquals("POST v21 q=1", result.get());
            assertEquals(1, adsLogs("Http Response: POST v21 q=1"));
        } finally {
            // Stopping the server in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void errorForwardersCompleteTheirFutures() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/gone";
        // The URL loader logs the failure and completes with null.
        ResultFuture loaded = new zzbo().zza(url, null, null);
        await(loaded::isDone);
        assertNull(loaded.get());
        assertEquals(1, adsLogs("Failed to load URL: " + url));

        // The error forwarder fails its future with the request error.
        ResultFuture failed = new ResultFuture(null);
        // A started Volley queue with no cache, so the request goes to the network on the queue's
        // own threads.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
        // The same future is handed to the request and wrapped by the ErrorForwarder; the refused
        // connection must complete it with an error.
        queue.add(new HeadersByteRequest(null, Request.Method.GET, url, failed,
                new ErrorForwarder(failed), null, null, new AdDebugLogger()));
        await(failed::isDone);
        try {
            failed.get();
            throw new AssertionError("no error");
        } catch (ExecutionException e) {
            // get wraps the failure in ExecutionException, and under it the VolleyError carries
            // the IOException of the refused connection.
            assertTrue(e.getCause() instanceof VolleyError);
            assertTrue(e.getCause().getCause() instanceof IOException);
        }
    }
}
