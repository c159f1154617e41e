/*
 * Wraps an i1_2 provider as a ViewModelStoreOwner supplier; both mode branches invoke it and cast
 * the result, so a result that is not an owner throws ClassCastException.
 */
package app.navigation

import androidx.fragment.app.i1_2
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLookupLambda(
    provider: i1_2<*>,
    private val mode: Int,
) : () -> ViewModelStoreOwner {

    private val provider: () -> Any? = provider

    private fun performAction(): ViewModelStoreOwner {
        return when (mode) {
            0 -> this.provider.invoke() as ViewModelStoreOwner
            else -> this.provider.invoke() as ViewModelStoreOwner
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        return performAction()
    }
}
