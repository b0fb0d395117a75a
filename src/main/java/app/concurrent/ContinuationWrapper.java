package app.concurrent;

import xa.o1_2;

public class ContinuationWrapper<T> extends xa.a_2<T> implements ia.e_2 {
    public final ga.d_2<T> delegate;

    public ContinuationWrapper(ga.g_2 context, ga.d_2<? super T> delegate) {
        super(context, true, true);
        this.delegate = (ga.d_2<T>) delegate;
    }

    @Override
    public final ia.e_2 getCallerFrame() {
        ga.d_2<T> delegate = this.delegate;
        if (delegate instanceof ia.e_2) {
            return (ia.e_2) delegate;
        }
        return null;
    }

    public final o1_2 getParentJob() {
        xa.q_2 parentHandle = L();
        if (parentHandle != null) {
            return parentHandle.getParent();
        }
        return null;
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public void j(Object state) {
        cb.g_2.c(ha.b_2.b(this.delegate), xa.z_2.a(state, this.delegate), null, 2, null);
    }

    @Override
    public void D0(Object state) {
        ga.d_2<T> delegate = this.delegate;
        delegate.resumeWith(xa.z_2.a(state, delegate));
    }
}
