/*
 * Supplies the fragment's injected presenter factory, read only when the view model is first
 * created.
 */
package settings

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: SettingsAccountInfoFragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
