/*
 * Wires the publisher search result tab by hand. create looks up the app component and builds this
 * component with new modules. inject then fills four fragment fields from it. Each inject call
 * constructs new factory objects rather than reusing earlier ones.
 */
package searchresultpublishers

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.getAppComponent
import app.factory4.DefaultViewModelProvider
import app.search2.SearchPublisherSectionsViewModelFactory
import app.search7.SearchHistoryViewModelProvider
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.library.domain.search.DefaultGetSearchPublisherSectionsPaging
import com.lorvarix.library.data.search.SearchRepository
import search.SearchProviderFactory
import app.factory4.SearchArtistModule
import app.search7.AppContextProvider
import com.lorvarix.library.domain.search.di.GetSearchPublisherSectionsPagingModule
import searchpublishersections.SearchPublisherSectionsModule

/**
 * Component of the publisher sections search result, built from its modules and the app
 * component.
 */
class SearchPublisherSectionsComponent(
    val appContextProvider: AppContextProvider,
    val searchArtistModule: SearchArtistModule,
    val sectionsModule: SearchPublisherSectionsModule,
    val pagingModule: GetSearchPublisherSectionsPagingModule,
    val component: AppComponent
) {

    /** Fills the publisher tab: the server, its sections, the shared search state and the keyword. */
    fun inject(fragment: SearchResultPublishersFragment) {
        // The fragment must be injected before it reads any of these fields.
        fragment.server = component.getServer()
        // The sections factory pairs the session repository with a paging use case. That use case
        // runs over the search repository that SearchProviderFactory yields for 11.
        fragment.viewModelFactory = SearchPublisherSectionsViewModelFactory(
            component.getUserSessionRepository(),
            DefaultGetSearchPublisherSectionsPaging(SearchProviderFactory(component, 11).get() as SearchRepository)
        )
        // Both presenter factories are cast to ViewModelProvider.Factory. A provider that yields
        // another type fails here with a ClassCastException.
        fragment.parentPresenterFactory = DefaultViewModelProvider(searchArtistModule).get() as ViewModelProvider.Factory
        // This factory uses SearchProviderFactory for 12, a different number from the one behind
        // the paging repository above.
        fragment.queryPresenterFactory =
            SearchHistoryViewModelProvider(appContextProvider, SearchProviderFactory(component, 12)).get() as ViewModelProvider.Factory
    }

    companion object {
        /** The publisher tab's component over the app component of this context; null without one. */
        fun create(context: Context): SearchPublisherSectionsComponent? =
            context.getAppComponent()?.let {
                // The modules are created new on each create call, and only the app component is
                // shared with the rest of the app.
                SearchPublisherSectionsComponent(
                    AppContextProvider(), SearchArtistModule(), SearchPublisherSectionsModule(),
                    GetSearchPublisherSectionsPagingModule(), it
                )
            }
    }
}
