package app.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory

class OwnerCreationExtrasLambda(
    private val owner: gc.c_2,
    private val mode: Int,
) : () -> b1.b_2 {

    private fun getOwnerCreationExtras(): b1.b_2 {
        val storeOwner = zc.w_2.c(this.owner)
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        var extras: b1.b_2? = null
        if (factoryOwner != null) {
            extras = factoryOwner.defaultViewModelCreationExtras
        }
        return extras ?: b1.a_2.b
    }

    override fun invoke(): b1.b_2 {
        return getOwnerCreationExtras()
    }
}
