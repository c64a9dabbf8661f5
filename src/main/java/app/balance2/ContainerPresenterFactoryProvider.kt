/*
 * Supplies the container fragment's injected factory to its view model lazy, reading it only when
 * the view model is first created.
 */
package app.balance2

import androidx.lifecycle.ViewModelProvider

internal class ContainerPresenterFactoryProvider(
    private val fragment: CoinExpirationSchedulesContainerFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory
}
