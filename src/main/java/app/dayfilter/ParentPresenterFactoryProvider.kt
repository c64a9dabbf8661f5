/*
 * Reads the fragment's viewModelFactory each time it is invoked, not at construction, so a factory
 * assigned later is still returned.
 */
package app.dayfilter

import androidx.lifecycle.ViewModelProvider

internal class ParentPresenterFactoryProvider(
    private val fragment: SeriesFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
