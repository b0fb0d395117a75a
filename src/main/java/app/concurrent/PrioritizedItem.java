package app.concurrent;

import app.concurrent.c_2;
import kotlinx.coroutines.DebugStringsKt;

public abstract class PrioritizedItem {
    public abstract c_2<?> getAtomicOp();

    public final boolean isBefore(PrioritizedItem other) {
        c_2<?> otherOp;
        c_2<?> op = getAtomicOp();
        if (op == null || (otherOp = other.getAtomicOp()) == null || op.f() >= otherOp.f()) {
            return false;
        }
        return true;
    }

    public abstract Object removeItem(Object obj);

    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
