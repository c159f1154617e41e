package threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** The thread-context elements of a coroutine context and the values they replaced, in order. */
class ThreadStateArray(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)

    private var i = 0

    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        @Suppress("UNCHECKED_CAST")
        elements[i++] = element as ThreadContextElement<Any?>
    }
}
