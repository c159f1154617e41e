package coroutinecontext

import kotlinx.coroutines.ThreadContextElement
import threading.ThreadStateArray
import kotlin.coroutines.CoroutineContext

/** The folds AppUtils runs over a coroutine context to save and restore thread-context elements. */
object FoldFunctions {
    /** Counts the thread-context elements; with exactly one, yields that element. */
    @JvmField
    val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else {
            countOrElement
        }
    }

    /** Finds the one thread-context element. */
    @JvmField
    val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    /** Installs each thread-context element and records the value it replaced. */
    @JvmField
    val updateState: (ThreadStateArray, CoroutineContext.Element) -> ThreadStateArray = { state, element ->
        if (element is ThreadContextElement<*>) {
            state.append(element, element.updateThreadContext(state.context))
        }
        state
    }
}
