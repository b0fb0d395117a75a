// Stand-in for the Google Mobile Ads SDK's ad utilities (internal util.zzs): the screen state and
// the SDK's receivers, its dialogs, and opening links.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.ads.internal.zzt;

import adsinternal.BrowserPackageFinder;
import adsinternal.CustomTabHelper;
import app.ads.ConfigUpdateReceiver;
import app.ads.CustomTabOpener;
import app.ads.ScreenStateReceiver;

public final class zzs {
    /** Sent when ad debug logging is switched on the device. */
    public static final String ACTION_DEBUG_LOGGING_CHANGED = "com.google.android.gms.ads.DEBUG_LOGGING_CHANGED";

    private volatile boolean screenOn = true;
    private Context registeredFor;

    /** Registers the screen-state and debug-logging receivers, once per application. */
    public synchronized void register(Context context) {
        Context app = context.getApplicationContext();
        if (app == registeredFor) {
            return;
        }
        registeredFor = app;
        IntentFilter screen = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        listen(app, new ScreenStateReceiver(this, null), screen);
        listen(app, new ConfigUpdateReceiver(this, null), new IntentFilter(ACTION_DEBUG_LOGGING_CHANGED));
    }

    public static void f(zzs util, boolean screenOn) {
        util.screenOn = screenOn;
    }

    public static AlertDialog.Builder zzG(Context context) {
        return new AlertDialog.Builder(context);
    }

    /** Opens the link in a Custom Tab where a browser offers one to an activity, else in any app that views it. */
    public static void zzR(Context context, Uri uri) {
        if (context instanceof Activity && BrowserPackageFinder.find(context) != null) {
            CustomTabHelper helper = new CustomTabHelper();
            helper.setCallback(new CustomTabOpener(zzt.zzp(), helper, context, uri));
            if (helper.bind((Activity) context)) {
                return;
            }
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static void listen(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
