/*
 * Adapts a plain continuation into a scoped coroutine: the coroutine runs in the given context,
 * and when it finishes its final state is turned back into a Result and passed to the wrapped
 * continuation. afterCompletion resumes the delegate through its interceptor, while afterResume
 * resumes it directly on the current thread. getCallerFrame returns the delegate when it is a
 * stack frame, so frame walking continues past this wrapper.
 */
package app.concurrent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ContinuationWrapper<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    public ContinuationWrapper(CoroutineContext context, Continuation<? super T> delegate) {
        // Both flags true: attach to the parent job found in the context right away and start in
        // the active state.
        super(context, true, true);
        this.delegate = (Continuation<T>) delegate;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        if (this.delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) this.delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // The wrapper adds no stack trace element of its own.
        return null;
    }

    public final Job getParentJob() {
        ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        if (parentHandle != null) {
            return parentHandle.getParent();
        }
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object state) {
        // recoverResult turns the completion state into a success or failure Result before the
        // delegate is dispatched.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.delegate),
                CompletionStateKt.recoverResult(state, this.delegate), null);
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(CompletionStateKt.recoverResult(state, this.delegate));
    }
}
