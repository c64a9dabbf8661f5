/*
 * Reads the fragment's presenterFactory when invoked, so it must run after onAttach has assigned
 * it.
 */
package app.recent3

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: RecentBooksFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
