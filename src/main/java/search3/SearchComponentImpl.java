/*
 * Builds the search dependency graph from the app component and the search modules. The
 * constructor creates the factories and wraps providers with DoubleCheck, so each cached provider
 * yields a single instance per component. The paging provider and the scheduler factory are stored
 * and also fed into the use-case provider, so the view model provider shares those same objects.
 */
package search3;

import app.component.AppComponent;
import app.factory4.DefaultViewModelProvider;
import app.factory4.SearchArtistModule;
import com.lorvarix.library.domain.search.di.GetSearchAllPagingModule;
import com.lorvarix.library.domain.search.di.GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory;
import search.SearchProviderFactory;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.search12.SearchModule;
import app.search12.SearchViewModelProvider;

public final class SearchComponentImpl implements SearchComponent {
    public final AppComponent appContext;
    public Provider dataSourceProvider;
    public Provider localSourceProvider;
    public SearchProviderFactory schedulerHolder;
    public Provider pagingProvider;
    public Provider useCaseProvider;

    public SearchComponentImpl(AppContextProvider appContextProvider, SearchArtistModule searchArtistModule, SearchModule searchModule, GetSearchAllPagingModule getSearchAllPagingModule, AppComponent appComponent) {
        this.appContext = appComponent;
        // Each SearchProviderFactory takes the app component plus an int, and the three factories
        // here use 9, 10 and 8 respectively.
        SearchProviderFactory historyFactory = new SearchProviderFactory(appComponent, 9);
        this.dataSourceProvider = DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, historyFactory));
        this.localSourceProvider = DoubleCheck.provider(new DefaultViewModelProvider(searchArtistModule));
        this.schedulerHolder = new SearchProviderFactory(appComponent, 10);
        SearchProviderFactory pagingFactory = new SearchProviderFactory(appComponent, 8);
        // The paging provider must exist before useCaseProvider is built, because the same cached
        // instance is passed into SearchViewModelProvider below.
        Provider allPagingProvider = DoubleCheck.provider(new GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory(getSearchAllPagingModule, pagingFactory));
        this.pagingProvider = allPagingProvider;
        SearchProviderFactory schedulerFactory = this.schedulerHolder;
        // schedulerHolder is passed without DoubleCheck, so it is not cached by this wrapper,
        // unlike the other providers.
        this.useCaseProvider = DoubleCheck.provider(new SearchViewModelProvider(searchModule, schedulerFactory, allPagingProvider));
    }
}
