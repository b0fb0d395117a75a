/*
 * Checks coroutine helpers of app.concurrent from outside, one area per test. A small scope helper
 * starts ContinuationWrapper as a scope coroutine of the caller and checks how results and
 * failures come back. Other tests cover ThreadLocal switching through context elements, the
 * undelivered-element handler, and growth of ArrayQueue and ResizableArray.
 */
package app.concurrent

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineHelpersTest {
    /** Runs block as a scope coroutine of the caller, the way coroutineScope does. */
    private suspend fun <T> inScope(block: suspend ContinuationWrapper<T>.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val scope = ContinuationWrapper(caller.context, caller)
            assertSame(caller.context[Job], scope.parentJob)
            scope.start(CoroutineStart.DEFAULT, scope, block)
            // Returning COROUTINE_SUSPENDED means the caller is not resumed from here; the wrapper
            // resumes it with the block's result or failure.
            COROUTINE_SUSPENDED
        }

    @Test
    fun scopeCoroutineHandsItsResultOrFailureToTheCaller() = runBlocking {
        // yield makes the block suspend once, so 42 arrives by resumption rather than inline.
        assertEquals(42, inScope<Int> { yield(); 42 })
        // Finishes after its child, so the caller is resumed from afterCompletion.
        assertEquals(7, inScope<Int> { launch { delay(10) }; 7 })
        val failure = runCatching { inScope<Int> { throw IllegalStateException("boom") } }
        assertEquals("boom", failure.exceptionOrNull()!!.message)
        // A scoped coroutine's failure goes to the caller only; the parent job stays active.
        assertTrue(isActive)
    }

    @Test
    fun threadContextElementsAreSwitchedAndRestored() {
        val a = ThreadLocal<String>().apply { set("a0") }
        val b = ThreadLocal<String>().apply { set("b0") }
        val both = a.asContextElement("a1") + b.asContextElement("b1")
        // With null as the second argument both elements are switched; the returned state is what
        // restoreThreadContext needs to put a0 and b0 back.
        val state = updateThreadContext(both, null)
        assertEquals("a1" to "b1", a.get() to b.get())
        restoreThreadContext(both, state)
        assertEquals("a0" to "b0", a.get() to b.get())

        val one = a.asContextElement("x")
        val oneState = updateThreadContext(one, threadContextElements(one))
        assertEquals("x", a.get())
        restoreThreadContext(one, oneState)
        assertEquals("a0", a.get())
        // An empty context has nothing to switch and yields the shared NO_THREAD_ELEMENTS marker.
        assertSame(NO_THREAD_ELEMENTS, updateThreadContext(EmptyCoroutineContext, null))
    }

    @Test
    fun undeliveredElementsReachTheHandlerAndItsFailuresTheExceptionHandler() {
        val delivered = mutableListOf<String>()
        val handled = mutableListOf<Throwable>()
        val context = CoroutineExceptionHandler { _, e -> handled += e }
        // bindCancellationFun returns a function of the cancellation cause, invoked here at once
        // with a null cause.
        UndeliveredElementKt.bindCancellationFun<String>({ delivered += it }, "a", context)(null)
        UndeliveredElementKt.bindCancellationFun<String>({ throw IllegalStateException(it) }, "b", context)(null)
        assertEquals(listOf("a"), delivered)
        // Exactly one failure: the throwing handler's exception reaches the
        // CoroutineExceptionHandler wrapped, with the original as its cause.
        val failure = handled.single()
        assertEquals("Exception in undelivered element handler for b", failure.message)
        assertEquals("b", failure.cause!!.message)
    }

    @Test
    fun queueAndArrayGrowKeepingTheirElements() {
        val queue = ArrayQueue<Int>()
        (0 until 10).forEach { queue.addLast(it) }
        repeat(5) { queue.removeFirst() }
        // The next adds wrap around the end of the 16 slots and then double them.
        (10 until 40).forEach { queue.addLast(it) }
        // generateSequence stops at the first null, so removeFirst returns null once the queue is
        // empty; the list must be 5 through 39 in order.
        assertEquals((5 until 40).toList(), generateSequence { queue.removeFirst() }.toList())
        assertTrue(queue.isEmpty())

        val array = ResizableArray<String>(2)
        array.set(5, "x")
        assertEquals(6, array.size())
        assertEquals("x", array.get(5))
        assertNull(array.get(9))
    }
}
