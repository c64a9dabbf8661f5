/*
 * Supplies the search result fragment's ViewModel factory on demand, reading it from the fragment
 * each time it is invoked.
 */
package app.search5

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.SearchResultFragment

class QueryPresenterFactoryProvider(private val fragment: SearchResultFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
