// Stands in for kotlinx.coroutines' AtomicOp as of 1.6 (its op sequence, dropped in 1.7).
package app.concurrent;

/**
 * An atomic operation with its sequence number; a lower number was started earlier.
 */
public abstract class AtomicOp<T> {
    public abstract long getOpSequence();
}
