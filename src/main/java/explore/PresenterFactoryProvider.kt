/*
 * Returns the fragment's presenterFactory, which throws if read before onAttach sets it.
 */
package explore

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: ExploreFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
