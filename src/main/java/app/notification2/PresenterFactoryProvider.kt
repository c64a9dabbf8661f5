/*
 * Hands the view model lazy its factory, which is read only when the view model is first created.
 */
package app.notification2

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: NotificationSettingsFragment) : Function0<ViewModelProvider.Factory> {
    @Override
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
