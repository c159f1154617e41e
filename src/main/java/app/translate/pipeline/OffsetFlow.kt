/*
 * Wraps a flow so that collecting it either skips a leading count of values (any nonzero mode) or
 * hands collection to FlowCollectorWrapper (mode 0).
 */
package app.translate.pipeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffsetFlow<T>(private val source: Flow<T>, private val count: Int, private val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        if (mode != 0) {
            // Drops the first count values and forwards the rest.
            var skipped = 0
            // The skip counter is local to each collect call, so every new collector skips afresh.
            source.collect { value ->
                if (skipped >= count) {
                    collector.emit(value)
                } else {
                    skipped++
                }
            }
        } else {
            source.collect(FlowCollectorWrapper(count, 1, collector))
        }
    }
}
