package app.concurrent;

import app.concurrent.AtomicOp;
import kotlinx.coroutines.DebugStringsKt;

public abstract class PrioritizedItem {
    public abstract AtomicOp<?> getNode();

    public final boolean isBefore(PrioritizedItem prioritizedItem) {
        AtomicOp<?> otherNode;
        AtomicOp<?> node = getNode();
        if (node == null || (otherNode = prioritizedItem.getNode()) == null || node.getOpSequence() >= otherNode.getOpSequence()) {
            return false;
        }
        return true;
    }

    public abstract Object removeItem(Object obj);

    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
