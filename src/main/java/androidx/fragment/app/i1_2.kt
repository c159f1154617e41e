package androidx.fragment.app

/**
 * The app's producers for view models shared with the host activity (`mode` selects the case):
 * 1 and 3 give the activity's ViewModelStore, 2 and 4 its default ViewModelProvider.Factory,
 * any other mode the activity itself as the ViewModelStoreOwner.
 */
class i1_2<T>(private val mode: Int, private val fragment: Fragment) : () -> T {

    override fun invoke(): T {
        val activity = fragment.requireActivity()
        val value: Any = when (mode) {
            1, 3 -> activity.viewModelStore
            2, 4 -> activity.defaultViewModelProviderFactory
            else -> activity
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
