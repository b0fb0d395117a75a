package app.concurrent;

import app.concurrent.c_2;
import xa.k0_2;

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
        return k0_2.a(this) + '@' + k0_2.b(this);
    }
}
