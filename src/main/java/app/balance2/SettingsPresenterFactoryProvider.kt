/*
 * Supplies the settings fragment's injected factory to its view model lazy, reading it only when
 * the view model is first created.
 */
package app.balance2

import androidx.lifecycle.ViewModelProvider

internal class SettingsPresenterFactoryProvider(
    private val fragment: CoinExpirationSchedulesSettingsFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory
}
