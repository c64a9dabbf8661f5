package searchresultpublishers

import app.component.AppComponent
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
)
