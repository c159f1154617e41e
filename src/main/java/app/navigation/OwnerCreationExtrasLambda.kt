/*
 * Resolves the lazy ViewModelStoreOwner on each call and returns its default creation extras. It
 * returns CreationExtras.Empty when the owner has no default factory; mode is never read.
 */
package app.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class OwnerCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> CreationExtras {

    private fun getOwnerCreationExtras(): CreationExtras {
        // Reading value runs the lazy owner lookup on first use.
        val storeOwner = this.owner.value
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        var extras: CreationExtras? = null
        if (factoryOwner != null) {
            extras = factoryOwner.defaultViewModelCreationExtras
        }
        return extras ?: CreationExtras.Empty
    }

    override fun invoke(): CreationExtras {
        return getOwnerCreationExtras()
    }
}
