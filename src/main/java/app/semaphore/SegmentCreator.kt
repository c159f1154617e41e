/*
 * Function-reference object for createSegment: invoke turns p1 into a Long and builds an i_2 from
 * it, the previous i_2 p2 (which may be null) and 0.
 */
package app.semaphore

import app.semaphore.h_2
import app.semaphore.i_2
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentCreator : (Any?, Any?) -> Any, FunctionReferenceImpl(2, h_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1) {

    override fun invoke(p1: Any?, p2: Any?): Any = i_2((p1 as Number).toLong(), p2 as i_2?, 0)
}
