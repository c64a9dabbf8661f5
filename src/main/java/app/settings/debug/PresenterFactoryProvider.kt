/*
 * Reads the fragment's presenterFactory at call time, so onAttach must have set it first.
 */
package app.settings.debug

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: DebugSettingsFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory
}
