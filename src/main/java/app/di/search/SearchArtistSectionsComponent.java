/*
 * Builds the provider graph for the artist-sections search screen from the application component
 * and the modules passed in. Three SearchProviderFactory instances, with indexes 12, 11 and 13,
 * feed the history view model, the paging use case and the presenter. The presenter provider is
 * built last and draws on both the index-13 provider and the paging provider. Each
 * DoubleCheck.provider wrapper defers its work to the first get() and returns that one object
 * afterward.
 */
package app.di.search;

import com.lorvarix.library.domain.search.di.GetSearchArtistSectionsPagingModule;
import com.lorvarix.library.domain.search.di.GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory;

import app.component.AppComponent;
import app.factory4.DefaultViewModelProvider;
import app.factory4.SearchArtistModule;
import app.search14.SearchArtistSectionsModule;
import app.search14.SearchArtistSectionsProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import search.SearchProviderFactory;

public final class SearchArtistSectionsComponent implements ArtistsComponent {
    public final AppComponent component;
    public javax.inject.Provider artistSectionsPagingProvider;
    public javax.inject.Provider searchPresenterProvider;
    public javax.inject.Provider searchProvider;
    public SearchProviderFactory artistSectionsIdProvider;
    public javax.inject.Provider artistSectionsPresenter;

    public SearchArtistSectionsComponent(AppContextProvider appContextProvider, SearchArtistModule searchArtistModule, SearchArtistSectionsModule searchArtistSectionsModule, GetSearchArtistSectionsPagingModule getSearchArtistSectionsPagingModule, AppComponent appComponent) {
        this.component = appComponent;
        // The history view model gets an index-12 SearchProviderFactory made inline and kept in no
        // field, so nothing else in this class shares that instance.
        this.searchProvider = dagger.internal.DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, new SearchProviderFactory(appComponent, 12)));
        this.searchPresenterProvider = dagger.internal.DoubleCheck.provider(new DefaultViewModelProvider(searchArtistModule));
        // Kept in a field because the presenter provider below receives this same object;
        // reassigning the field after construction would not change what that provider already
        // holds.
        this.artistSectionsIdProvider = new SearchProviderFactory(appComponent, 13);
        this.artistSectionsPagingProvider = dagger.internal.DoubleCheck.provider(new GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory(getSearchArtistSectionsPagingModule, new SearchProviderFactory(appComponent, 11)));
        // Must follow the id and paging providers it reads. Index 13 reaches it without DoubleCheck.provider,
        // while the paging provider goes through it.
        this.artistSectionsPresenter = dagger.internal.DoubleCheck.provider(new SearchArtistSectionsProvider(searchArtistSectionsModule, this.artistSectionsIdProvider, this.artistSectionsPagingProvider));
    }
}
