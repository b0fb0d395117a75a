package app.concurrent;

import app.concurrent.c_2;
import kotlinx.coroutines.DebugStringsKt;

public abstract class PrioritizedItem {
    public abstract c_2<?> getNode();

    public final boolean isBefore(PrioritizedItem prioritizedItem) {
        c_2<?> otherNode;
        c_2<?> node = getNode();
        if (node == null || (otherNode = prioritizedItem.getNode()) == null || node.f() >= otherNode.f()) {
            return false;
        }
        return true;
    }

    public abstract Object removeItem(Object obj);

    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
