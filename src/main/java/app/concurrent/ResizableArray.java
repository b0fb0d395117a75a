/*
 * Array of atomic slots that grows on demand: reads past the end return null, and writes past the
 * end copy into a larger array that replaces the volatile reference.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class ResizableArray<T> {
    /**
     * Replaced as a whole on growth; each call reads it once, so it works on a single consistent
     * array.
     */
    private volatile AtomicReferenceArray<T> array;

    public ResizableArray(int initialLength) {
        this.array = new AtomicReferenceArray<>(initialLength);
    }

    public final T get(int index) {
        AtomicReferenceArray<T> curArray = this.array;
        if (index < curArray.length()) {
            return curArray.get(index);
        }
        return null;
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> curArray = this.array;
        int length = curArray.length();
        if (index < length) {
            curArray.set(index, value);
            return;
        }
        // The new length is the larger of index + 1 and twice the old length: with length 4,
        // set(5) gives 8 slots and set(20) gives 21.
        AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            newArray.set(i, curArray.get(i));
        }
        newArray.set(index, value);
        this.array = newArray;
    }

    public final int size() {
        return this.array.length();
    }
}
