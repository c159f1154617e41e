/*
 * Returns the activity's default ViewModel factory or its ViewModelStore, depending on the step
 * given at construction.
 */
package app.ui.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.callback.ActionCallback
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(val owner: ComponentActivity, val step: Int) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any = when (step) {
        // Even steps 0–16 get the factory; any other step, such as 1, 18 or -2, gets the store.
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> factoryFor()
        else -> storeFor()
    }

    fun factoryFor(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    fun storeFor(): ViewModelStore = owner.viewModelStore
}
