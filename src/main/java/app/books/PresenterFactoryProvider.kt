/*
 * Hands the fragment's presenterFactory to the view model lazy when it is first needed.
 */
package app.books

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(val fragment: BooksFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = with(fragment) {
        presenterFactory
    }
}
