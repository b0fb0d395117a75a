/*
 * Contract for handing work to a main-thread executor or to a background SerialExecutor.
 */
package taskexec;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {

    Executor getMainThreadExecutor();

    void executeOnBackground(Runnable runnable);

    SerialExecutor getBackgroundExecutor();

}
