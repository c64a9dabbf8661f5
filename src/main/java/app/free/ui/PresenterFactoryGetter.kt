/*
 * Returns the owner fragment's viewModelFactory, read fresh at each call.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryGetter(
    private val ownerFragment: FreeContentsFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerFragment.viewModelFactory
    }
}
