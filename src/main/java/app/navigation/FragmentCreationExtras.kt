/*
 * Provides ViewModel creation extras on demand by returning the default extras of the activity
 * that hosts the given fragment.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(
    private val fragment: Fragment,
    private val index: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
