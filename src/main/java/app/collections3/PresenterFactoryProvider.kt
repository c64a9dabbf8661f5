/*
 * Returns the fragment's presenterFactory on every call; it must be set first.
 */
package app.collections3

import androidx.lifecycle.ViewModelProvider

internal class PresenterFactoryProvider(
    private val fragment: CollectionsPreferenceFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.presenterFactory
}
