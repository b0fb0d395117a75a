/*
 * Runs an undelivered-element callback without letting its failure escape. bindCancellationFun
 * packs the callback, element and context into a one-argument function for use as a cancellation
 * handler, and invoking that function calls callUndeliveredElement. That method runs the callback
 * through the catching variant and, if an UndeliveredElementException comes back, reports it to
 * the context's coroutine exception handler. The catching variant either returns a new exception
 * wrapping what was thrown or adds the throwable as suppressed to an exception passed in.
 */
package app.concurrent;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredElementKt {

    public static final <E> Function1<Throwable, Unit> bindCancellationFun(Function1<? super E, Unit> onUndeliveredElement, E element, CoroutineContext context) {
        // Handler that delivers the element to the undelivered-element callback on cancellation
        final class CancellationHandler extends Lambda implements Function1 {
            public final Function1<E, Unit> handler;
            public final E element;
            public final CoroutineContext context;

            public CancellationHandler(Function1<? super E, Unit> handler, E handledElement, CoroutineContext handlerContext) {
                super(1);
                this.handler = (Function1<E, Unit>) handler;
                this.element = handledElement;
                this.context = handlerContext;
            }

            /**
             * The cancellation cause is ignored; the element goes to the handler whatever the
             * cause.
             */
            public final void invoke(Throwable e) {
                UndeliveredElementKt.callUndeliveredElement(handler, element, context);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        return new CancellationHandler(onUndeliveredElement, element, context);
    }

    public static final <E> void callUndeliveredElement(Function1<? super E, Unit> onUndeliveredElement, E element, CoroutineContext context) {
        UndeliveredElementException exception = callUndeliveredElementCatching$default(onUndeliveredElement, element, null, 2, null);
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        }
    }

    public static final <E> UndeliveredElementException callUndeliveredElementCatching(Function1<? super E, Unit> onUndeliveredElement, E element, UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable th) {
            // A new wrapper is built when none was passed in, or when the thrown value is already
            // that exception's cause; otherwise the throwable is added as suppressed and the given
            // exception is returned.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
            }
            ExceptionsKt.addSuppressed(undeliveredElementException, th);
        }
        // Null when the callback succeeds and no exception was passed in.
        return undeliveredElementException;
    }

    public static UndeliveredElementException callUndeliveredElementCatching$default(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredElementException, int mask, Object marker) {
        // Bit 2 of the mask marks the third argument as omitted, so it defaults to null;
        // callUndeliveredElement passes 2.
        if ((mask & 2) != 0) {
            undeliveredElementException = null;
        }
        return callUndeliveredElementCatching(onUndeliveredElement, element, undeliveredElementException);
    }
}
