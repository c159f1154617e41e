package flows

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Publishes a new state of a view model's flow from the view model's scope. */
object StateUpdater {
    @JvmStatic
    fun update(flow: MutableSharedFlow<Any?>, viewModel: ViewModel, value: Any?) {
        if (!flow.tryEmit(value)) {
            viewModel.viewModelScope.launch { flow.emit(value) }
        }
    }
}
