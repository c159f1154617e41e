/*
 * Resolves the lazy ViewModelStoreOwner on each call and returns its ViewModelStore; the mode
 * argument is never read.
 */
package app.navigation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> ViewModelStore {

    private fun getOwnerViewModelStore(): ViewModelStore {
        return this.owner.value.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return getOwnerViewModelStore()
    }
}
