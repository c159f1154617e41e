package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: gc.c_2,
    private val mode: Int,
) : () -> ViewModelProvider.Factory {

    private fun getOwnerViewModelFactory(): ViewModelProvider.Factory {
        val storeOwner = zc.w_2.c(this.owner)
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        val factory = factoryOwner?.defaultViewModelProviderFactory
        if (factory == null) {
            return this.fragment.defaultViewModelProviderFactory
        }
        return factory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return getOwnerViewModelFactory()
    }
}
