package app.navigation

import androidx.fragment.app.x_2
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(
    private val fragment: x_2,
    private val index: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.N().getDefaultViewModelCreationExtras()
    }
}
