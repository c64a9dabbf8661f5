/*
 * Returns the fragment's presenterFactory on demand; calling it before onAttach sets that field
 * throws.
 */
package app.ui.library

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: LibraryFragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
