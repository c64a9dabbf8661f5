/*
 * Supplies the fragment's presenterFactory, read on each call, as a view-model factory source.
 */
package presents

import androidx.lifecycle.ViewModelProvider

internal class PresenterFactoryProvider(private val fragment: PresentsListFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
