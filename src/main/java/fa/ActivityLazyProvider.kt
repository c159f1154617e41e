package fa

import androidx.activity.ComponentActivity

/**
 * The producers a screen's view-model lazy takes from its activity ([case]):
 * 1 its ViewModelStore, 0 its default factory, 2 its default creation extras.
 */
class ActivityLazyProvider<T>(private val activity: ComponentActivity, private val case: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (case) {
        1 -> activity.viewModelStore
        0 -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    } as T
}
