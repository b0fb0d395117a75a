package taskexec;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import r2.i_2;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {

    Executor getMainThreadExecutor();

    void executeOnBackground(Runnable runnable);

    i_2 getBackgroundExecutor();

}
