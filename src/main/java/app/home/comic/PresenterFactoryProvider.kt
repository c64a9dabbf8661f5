/*
 * Returns presenterFactory at call time, so onAttach must have set it before presenter is first
 * read.
 */
package app.home.comic

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: BooksHomeUndefinedComicFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
