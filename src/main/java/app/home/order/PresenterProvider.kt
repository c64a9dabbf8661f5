/*
 * Returns the dialog's viewModelFactory at call time, so the factory must already be injected when
 * this is invoked.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

internal class PresenterProvider(private val presenter: ExcludedGenresDialogFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return presenter.viewModelFactory
    }
}
