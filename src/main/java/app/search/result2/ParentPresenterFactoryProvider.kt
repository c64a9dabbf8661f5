/*
 * Supplies SearchResultComicsFragment's secondaryFactory when invoked. The field is read on each
 * call, not at construction.
 */
package app.search.result2

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment

class ParentPresenterFactoryProvider(private val f: SearchResultComicsFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return f.secondaryFactory
    }
}
