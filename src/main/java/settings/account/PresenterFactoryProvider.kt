/*
 * Reads the fragment's lateinit presenterFactory at each call, which throws if onAttach has not
 * set it.
 */
package settings.account

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: AccountSettingsFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.presenterFactory
    }

}
