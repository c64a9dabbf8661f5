/*
 * Reads the fragment's sharedViewModelFactory at each invocation rather than capturing it at
 * construction.
 */
package app.dayfilter

import androidx.lifecycle.ViewModelProvider

class SeriesPresenterFactoryProvider(
    private val fragment: SeriesFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.sharedViewModelFactory
    }
}
