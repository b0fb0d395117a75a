package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the ThreadContextElements in the context; a single element is returned as is
@JvmField
internal val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int accumulator is the single element kept so far, so it counts as 1 before adding
        // this one.
        val inCount = countOrElement as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

// Finds the first ThreadContextElement in the context
@JvmField
internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

// Updates each ThreadContextElement and collects its previous value in the state
@JvmField
internal val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.append(element, element.updateThreadContext(state.context))
    }
    state
}

/**
 * oldState is what updateThreadContext returned: the marker, a ThreadState for several elements,
 * or one element's old value.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> oldState.restore(context)
        else -> {
            val contextElement = context.fold(null, findOne)
            @Suppress("UNCHECKED_CAST")
            (contextElement as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }
}

/**
 * The fold starts at 0 and only ever yields an Int or an element, so it is never null. The result
 * is 0, the single element, or a count of 2 or more.
 */
internal fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

/**
 * Updates context of current thread, call strategy [ThreadContextElement.updateThreadContext],
 * and return [ThreadState] holding [oldState] value to be restored later by [restoreThreadContext].
 *
 * The method does the following.
 * If there is no [ThreadContextElement] in the context, then it avoids any allocations
 * and returns [NO_THREAD_ELEMENTS] object.
 * Otherwise, it creates [ThreadState] instance, calls [ThreadContextElement.updateThreadContext]
 * on each element and collects theirs previous values in the instance.
 */
@PublishedApi
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass the result of threadContextElements here, so the context is not folded
    // twice.
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: threadContextElements(context)
    @Suppress("UNCHECKED_CAST")
    return when {
        oldState === 0 -> NO_THREAD_ELEMENTS
        oldState is Int -> context.fold(ThreadState(context, oldState), updateState)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
