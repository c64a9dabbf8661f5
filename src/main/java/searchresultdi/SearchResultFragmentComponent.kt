package searchresultdi

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.component.appComponent
import app.search7.AppContextProvider
import app.search7.SearchHistoryViewModelProvider
import com.lorvarix.comics.view.search.result.SearchResultFragment
import search.SearchProviderFactory

/**
 * Injector of the search result host: it gets the factory of the search keyword view model, which
 * saves each submitted keyword to the search history.
 */
class SearchResultFragmentComponent(private val keywordFactory: SearchHistoryViewModelProvider) {

    fun inject(fragment: SearchResultFragment) {
        fragment.viewModelFactory = keywordFactory.get() as ViewModelProvider.Factory
    }

    companion object {
        /** Null for a context without the app component. */
        fun create(context: Context): SearchResultFragmentComponent? = context.appComponent?.let {
            SearchResultFragmentComponent(SearchHistoryViewModelProvider(AppContextProvider(), SearchProviderFactory(it, 9)))
        }
    }
}
