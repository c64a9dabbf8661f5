/*
 * Hands out the curation fragment's parentPresenterFactory, read from the fragment on each call.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryGetter(
    private val presenter: CurationComicsFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return presenter.parentPresenterFactory
    }
}
