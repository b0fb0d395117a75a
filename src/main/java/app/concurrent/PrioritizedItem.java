/*
 * Base for items that may belong to an atomic operation; items are ordered by that operation's
 * sequence number, and the debug name is the simple class name plus a hex identity.
 */
package app.concurrent;

import app.concurrent.AtomicOp;
import kotlinx.coroutines.DebugStringsKt;

public abstract class PrioritizedItem {
    public abstract AtomicOp<?> getAtomicOp();

    public final boolean isBefore(PrioritizedItem other) {
        AtomicOp<?> otherOp;
        AtomicOp<?> op = getAtomicOp();
        // True only when both items carry an op and this sequence is strictly smaller: 3 versus 5
        // gives true, while 5 versus 5 or a missing op gives false.
        if (op == null || (otherOp = other.getAtomicOp()) == null || op.getOpSequence() >= otherOp.getOpSequence()) {
            return false;
        }
        return true;
    }

    public abstract Object perform(Object affected);

    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
