package app.concurrent;

import app.concurrent.o_2;

public final class Removed {
    public final o_2 item;

    public Removed(o_2 linkedNode) {
        this.item = linkedNode;
    }

    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
