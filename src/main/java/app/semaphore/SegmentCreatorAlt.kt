/*
 * Same behaviour as SegmentCreator: invoke builds an i_2 from p1 as a Long, a nullable p2 cast to
 * i_2, and 0.
 */
package app.semaphore

import app.semaphore.h_2
import app.semaphore.i_2
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentCreatorAlt : (Any?, Any?) -> Any, FunctionReferenceImpl(2, h_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1) {

    override fun invoke(p1: Any?, p2: Any?): Any = i_2((p1 as Number).toLong(), p2 as i_2?, 0)
}
