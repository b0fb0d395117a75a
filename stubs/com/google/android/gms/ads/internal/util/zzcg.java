// Stand-in for the Google Mobile Ads SDK's broadcast hub (internal util.zzcg): one system receiver
// per action, whose broadcasts go to every receiver registered for that action.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.ads.AdsBroadcastReceiver;

public final class zzcg {
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final Set<String> actions = new HashSet<>();

    public synchronized void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
        for (Iterator<String> it = filter.actionsIterator(); it.hasNext(); ) {
            String action = it.next();
            if (actions.add(action)) {
                zzs.listen(context.getApplicationContext(), new AdsBroadcastReceiver(this), new IntentFilter(action));
            }
        }
    }

    public static void a(zzcg owner, Context context, Intent intent) {
        ArrayList<Map.Entry<BroadcastReceiver, IntentFilter>> targets;
        synchronized (owner) {
            targets = new ArrayList<>(owner.receivers.entrySet());
        }
        for (Map.Entry<BroadcastReceiver, IntentFilter> target : targets) {
            if (target.getValue().hasAction(intent.getAction())) {
                target.getKey().onReceive(context, intent);
            }
        }
    }
}
