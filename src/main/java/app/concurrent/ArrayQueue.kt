package app.concurrent

/**
 * Circular buffer: head is the next write slot and tail the oldest element; both wrap by masking
 * with size - 1, so the capacity must stay a power of 2.
 */
public class ArrayQueue<T : Any> {
    private var elements: Array<Any?> = arrayOfNulls(16) // be careful to initialise this with a power of 2 ;)
    private var head: Int = 0
    private var tail: Int = 0

    /**
     * Adds the specified element last
     * @param element the element to add
     */
    fun addLast(element: T) {
        elements[head] = element
        head = (head + 1) and (elements.size - 1)
        // head meeting tail after a write means the buffer is full, so it grows at once and head
        // == tail keeps meaning empty.
        if (head == tail) doubleCapacity()
    }

    fun doubleCapacity() {
        val p = elements
        val n = p.size
        // Example: n = 16, tail = 5 gives r = 11; slots 5..15 move to 0..10, slots 0..4 to 11..15,
        // and head becomes 16.
        val r = n - tail
        val newCapacity = n shl 1
        val a = arrayOfNulls<Any>(newCapacity)
        p.copyInto(a, 0, tail)
        p.copyInto(a, r, 0, tail)
        elements = a
        tail = 0
        head = n

    }

    /**
     * Returns true when the queue holds no elements
     */
    fun isEmpty(): Boolean = tail == head

    /**
     * Retrieves and removes the head of this queue, or returns null if it is empty
     */
    fun removeFirst(): T? {
        if(tail == head) return null
        val t = tail
        val res = elements[t]
        elements[t] = null
        // Infix and binds looser than + and -, so this is (t + 1) and (size - 1).
        tail = t + 1 and elements.size - 1
        @Suppress("UNCHECKED_CAST")
        return res as T
    }
}
