/*
 * Hands out the excluded-genres fragment's presenterFactory, read from it on each call.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryGetterForBinding(
    private val presenter: ExcludedGenresFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return presenter.presenterFactory
    }
}
