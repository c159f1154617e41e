package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest as collectLatestValues

/**
 * Collects [flow] while [owner] is at least started, handing each value to the suspend [action];
 * a new value cancels the action still running for the previous one.
 */
fun collectLatest(flow: Flow<*>, owner: LifecycleOwner, action: Function2<*, Continuation<Unit>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val block = action as suspend (Any?) -> Any?
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatestValues { value -> block(value) }
        }
    }
}

/** The same, for an action written as a Kotlin suspend function. */
@JvmName("collectLatestSuspend")
fun collectLatest(flow: Flow<*>, owner: LifecycleOwner, action: suspend (Any?) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatestValues { value -> action(value) }
        }
    }
}
