package K9

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Shrunk holder of two Hilt entry calls the app makes: an application entry point
 * ([EntryPointAccessors.fromApplication]) and the activity's view-model factory
 * ([DefaultViewModelFactories.getActivityFactory]).
 */
object EdgeToEdgeHelper {

    @JvmStatic
    fun <T : Any> fromApplication(context: Context, entryPoint: Class<T>): T {
        // The view models' Graph has all its members on the interface itself (application-wide
        // objects), so the application component need not carry it.
        if (entryPoint == Na.Graph::class.java) {
            val component = (context.applicationContext as? GeneratedComponentManager<*>)?.generatedComponent()
            return entryPoint.cast(if (entryPoint.isInstance(component)) component else Na.Graph.Objects.graph())!!
        }
        return EntryPointAccessors.fromApplication(context, entryPoint)
    }

    @JvmStatic
    fun wrapFactory(activity: ComponentActivity, factory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        // Without a Hilt activity component (none is generated here) the screen's own factory is used.
        runCatching { DefaultViewModelFactories.getActivityFactory(activity, factory) }.getOrElse { factory }
}
