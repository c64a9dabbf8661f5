/*
 * Hands out the curation fragment's presenterFactory, read on each invocation.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryGetter(
    private val presenter: CurationComicsFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return presenter.presenterFactory
    }
}
