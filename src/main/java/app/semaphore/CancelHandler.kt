/*
 * Cancellation callback: invoke casts its argument to Throwable? and passes waiter.b to owner.e.
 * Any nonzero lambdaIndex first stores waiter.b through d_2.h.
 */
package app.semaphore

import app.semaphore.c_2
import app.semaphore.d_2
import kotlin.jvm.internal.Lambda

class CancelHandler(val owner: d_2, val waiter: c_2, val lambdaIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Neither branch reads the cause e.
     */
    fun onCancel(e: Throwable?) {
        when (lambdaIndex) {
            0 -> {
                owner.e(waiter.b)
            }
            else -> {
                // Stores the waiter's token as owner before releasing it.
                d_2.h.set(owner, waiter.b)
                owner.e(waiter.b)
            }
        }
    }

    override fun invoke(p1: Any?) = onCancel(p1 as Throwable?)

}
