package app.translate.pipeline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector and counts the values it sees.
 * variant 1: drops the first [count] values and forwards the rest;
 * variant 0: forwards only the first [count] values.
 */
class FlowCollectorWrapper<T>(
    private val count: Int,
    private val variant: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    private var seen = 0

    override suspend fun emit(value: T) {
        val index = seen++
        when (variant) {
            1 -> if (index >= count) downstream.emit(value)
            else -> if (index < count) downstream.emit(value)
        }
    }
}
