// Stands in for kotlinx.coroutines' internal Symbol and private ThreadState, not visible outside it.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A named marker object. */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** The old values of up to n thread context elements, restored in the reverse order of update. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private val values = arrayOfNulls<Any?>(n)
    private var size = 0

    fun append(element: ThreadContextElement<*>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        elements[size] = element as ThreadContextElement<Any?>
        values[size++] = value
    }

    fun restore(context: CoroutineContext) {
        for (i in size - 1 downTo 0) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
