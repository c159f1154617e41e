package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Collects a flow while its owner is at least started, handing each value to a suspend action. */
object FlowObserver {

    @JvmStatic
    fun observe(flow: Flow<*>, owner: LifecycleOwner, action: Function2<*, Continuation<Unit>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Any?
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { value -> block(value) }
            }
        }
    }
}
