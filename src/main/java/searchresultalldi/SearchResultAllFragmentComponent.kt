package searchresultalldi

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.component.appComponent
import app.factory4.SearchArtistModule
import app.search12.SearchModule
import app.search7.AppContextProvider
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.library.domain.search.di.GetSearchAllPagingModule
import search3.SearchComponentImpl

/**
 * Injector of the "all" search result tab, over the search graph of [SearchComponentImpl]: the
 * keyword history factory, the list state factory, the all-results paging factory and the server.
 */
class SearchResultAllFragmentComponent(private val graph: SearchComponentImpl) {

    fun inject(fragment: SearchResultAllFragment) {
        fragment.factory = graph.dataSourceProvider.get() as ViewModelProvider.Factory
        fragment.searchFactory = graph.localSourceProvider.get() as ViewModelProvider.Factory
        fragment.recommendFactory = graph.useCaseProvider.get() as ViewModelProvider.Factory
        fragment.server = graph.appContext.server
    }

    companion object {
        /** Null for a context without the app component. */
        fun create(context: Context): SearchResultAllFragmentComponent? = context.appComponent?.let {
            SearchResultAllFragmentComponent(
                SearchComponentImpl(AppContextProvider(), SearchArtistModule(), SearchModule(), GetSearchAllPagingModule(), it)
            )
        }
    }
}
