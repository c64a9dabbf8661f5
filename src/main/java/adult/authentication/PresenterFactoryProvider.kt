/*
 * Returns the injected presenterFactory, which is read when the view model is first created, after
 * onAttach.
 */
package adult.authentication

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(val fragment: AdultAuthenticationFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory
}
