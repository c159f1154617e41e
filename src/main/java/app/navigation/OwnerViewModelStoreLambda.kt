package app.navigation

import androidx.lifecycle.ViewModelStore

class OwnerViewModelStoreLambda(
    private val owner: gc.c_2,
    private val mode: Int,
) : () -> ViewModelStore {

    private fun getOwnerViewModelStore(): ViewModelStore {
        return zc.w_2.c(this.owner).viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return getOwnerViewModelStore()
    }
}
