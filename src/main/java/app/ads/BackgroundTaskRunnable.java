package app.ads;

import com.google.android.gms.ads.internal.util.zzb;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * The zzb task to be run in the background.
     */
    public final zzb task;

    /**
     * Constructs a background task wrapper for the given task.
     */
    public BackgroundTaskRunnable(zzb task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The running thread is handed to zzb.a before zza runs. Swapping these lines would run
        // the task first.
        zzb.a(this.task, Thread.currentThread());
        task.zza();
    }
}
