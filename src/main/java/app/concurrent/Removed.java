/*
 * Marker that wraps a linked-list node to show it was removed, printed as Removed[node].
 */
package app.concurrent;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class Removed {
    public final LockFreeLinkedListNode item;

    public Removed(LockFreeLinkedListNode linkedNode) {
        this.item = linkedNode;
    }

    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
