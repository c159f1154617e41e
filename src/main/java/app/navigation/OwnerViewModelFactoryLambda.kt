/*
 * Returns the default ViewModelProvider.Factory of the lazily resolved owner. If the owner does
 * not implement HasDefaultViewModelProviderFactory, it falls back to the fragment's own default
 * factory; mode is not read.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> ViewModelProvider.Factory {

    private fun getOwnerViewModelFactory(): ViewModelProvider.Factory {
        val storeOwner = this.owner.value
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        val factory = factoryOwner?.defaultViewModelProviderFactory
        if (factory == null) {
            // Falling back to the fragment keeps the result non-null for owners without a default
            // factory.
            return this.fragment.defaultViewModelProviderFactory
        }
        return factory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return getOwnerViewModelFactory()
    }
}
