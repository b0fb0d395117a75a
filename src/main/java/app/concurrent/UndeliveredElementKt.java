package app.concurrent;

public final class UndeliveredElementKt {

    public static final <E> oa.l_2<Throwable, da.t_2> bindCancellationFun(oa.l_2<? super E, da.t_2> onUndeliveredElement, E element, ga.g_2 context) {
        // Handler that delivers the element to the undelivered-element callback on cancellation
        final class CancellationHandler extends pa.m_2 implements oa.l_2 {
            public final oa.l_2<E, da.t_2> $this_bindCancellationFun;
            public final E $element;
            public final ga.g_2 $context;

            public CancellationHandler(oa.l_2<? super E, da.t_2> handler, E handledElement, ga.g_2 handlerContext) {
                super(1);
                $this_bindCancellationFun = (oa.l_2<E, da.t_2>) handler;
                $element = handledElement;
                $context = handlerContext;
            }

            public final void invoke(Throwable e) {
                UndeliveredElementKt.callUndeliveredElement($this_bindCancellationFun, $element, $context);
            }

            @Override
            public Object g(Object o) {
                invoke((Throwable) o);
                return da.t_2.a;
            }
        }
        return new CancellationHandler(onUndeliveredElement, element, context);
    }

    public static final <E> void callUndeliveredElement(oa.l_2<? super E, da.t_2> onUndeliveredElement, E element, ga.g_2 context) {
        cb.j0_2 exception = callUndeliveredElementCatching$default(onUndeliveredElement, element, (cb.j0_2) null, 2, (Object) null);
        if (exception != null) {
            xa.f0_2.a(context, exception);
        }
    }

    public static final <E> cb.j0_2 callUndeliveredElementCatching(oa.l_2<? super E, da.t_2> onUndeliveredElement, E element, cb.j0_2 undeliveredElementException) {
        try {
            onUndeliveredElement.g(element);
        } catch (Throwable th) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new cb.j0_2("Exception in undelivered element handler for " + element, th);
            }
            da.a_2.a(undeliveredElementException, th);
        }
        return undeliveredElementException;
    }

    public static cb.j0_2 callUndeliveredElementCatching$default(oa.l_2 onUndeliveredElement, Object element, cb.j0_2 undeliveredElementException, int mask, Object marker) {
        if ((mask & 2) != 0) {
            undeliveredElementException = null;
        }
        return callUndeliveredElementCatching(onUndeliveredElement, element, undeliveredElementException);
    }
}
