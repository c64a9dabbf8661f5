/*
 * Supplies the fragment's parentPresenterFactory as a ViewModel factory whenever invoked.
 */
package recents.ui

import androidx.lifecycle.ViewModelProvider

class ParentFactoryProvider(private val fragment: RecentsPreferenceFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.parentPresenterFactory
}
