/*
 * Runs background work in order through one SerialExecutor wrapped around the supplied executor,
 * and runs main-thread work by posting to a Handler on the main looper. The main-thread Executor
 * forwards to postToMainThread, so both main-thread paths use the same Handler.
 */
package taskexec;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DefaultTaskExecutor implements TaskExecutor {

    public final SerialExecutor serialExecutor;

    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread built this
     * object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable runnable) {
                    postToMainThread(runnable);
                }
            };

    /**
     * The supplied executor is wrapped once, and every background call goes through that single
     * SerialExecutor.
     */
    public DefaultTaskExecutor(@NonNull Executor executor) {
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable runnable) {
        serialExecutor.execute(runnable);
    }

    @Override
    @NonNull
    public SerialExecutor getBackgroundExecutor() {
        return serialExecutor;
    }

    /**
     * Queues the runnable and returns at once, even when called from the main thread.
     */
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
