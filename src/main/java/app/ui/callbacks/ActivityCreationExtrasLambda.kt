/*
 * Wraps a ComponentActivity so that invoking it returns the activity's default ViewModel creation
 * extras; step is not consulted here.
 */
package app.ui.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.callback.ActionCallback
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda(val owner: ComponentActivity, val step: Int) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any = creationExtrasFor()

    fun creationExtrasFor(): CreationExtras = owner.defaultViewModelCreationExtras
}
