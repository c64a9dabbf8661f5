/*
 * Returns the owner fragment's genreViewModelFactory, read fresh at each call.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider

class ParentFactoryGetter(
    private val ownerFragment: FreeContentsFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerFragment.genreViewModelFactory
    }
}
