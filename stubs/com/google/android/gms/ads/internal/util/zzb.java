// Stand-in for the Google Mobile Ads SDK's background task (internal util.zzb): a task run on a
// worker thread that remembers the thread it runs on.
package com.google.android.gms.ads.internal.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.ads.BackgroundTaskRunnable;

public abstract class zzb {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ads-task");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Thread thread;

    public abstract void zza();

    /** Runs the task on a worker thread. */
    public final Future<?> start() {
        return WORKERS.submit(new BackgroundTaskRunnable(this));
    }

    public static void a(zzb task, Thread thread) {
        task.thread = thread;
    }
}
