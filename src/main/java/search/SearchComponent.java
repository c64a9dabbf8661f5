/*
 * Wires the search feature's providers from an AppComponent at construction time. Three
 * SearchProviderFactory instances fetch items from the app component: index 0 gives the search
 * repository, 1 the set-search-history use case and 2 the auth repository. Providers memoized with
 * DoubleCheck are built on top of these and feed a SearchPresenterFactory, and searchUseCase holds
 * its memoized result.
 */
package search;

import com.lorvarix.library.domain.search.di.GetSearchTagsModule;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule_ProvideGetSearchTagsFactory;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory;
import app.component.AppComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.search19.SearchApiModule;
import app.search19.SearchPresenterFactory;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;

public final class SearchComponent implements ComponentBase {

    public Provider setSearchHistoryProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() asks the app component again.
     */
    public SearchProviderFactory dataProvider;

    public SearchProviderFactory searchRepositoryProvider;

    public Provider getStateSearchHistoryProvider;

    public Provider getSearchTagsProvider;

    /**
     * Built last in the constructor because its factory reads the state-history and search-tags
     * providers, which must already be assigned.
     */
    public Provider searchUseCase;

    public SearchComponent(AppContextProvider appContextProvider, SearchApiModule searchApiModule, GetStateSearchHistoryModule getStateSearchHistoryModule, GetSearchTagsModule getSearchTagsModule, AppComponent appComponent) {
        SearchProviderFactory searchProviderFactory = new SearchProviderFactory(appComponent, 1);
        // DoubleCheck.provider keeps the first get() result, so later calls reuse one instance.
        this.setSearchHistoryProvider = DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, searchProviderFactory));
        this.dataProvider = new SearchProviderFactory(appComponent, 2);
        // This one repository factory is shared by the state-history and search-tags factories
        // below.
        SearchProviderFactory repositoryFactory = this.searchRepositoryProvider = new SearchProviderFactory(appComponent, 0);
        this.getStateSearchHistoryProvider = DoubleCheck.provider(new GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(getStateSearchHistoryModule, repositoryFactory));
        SearchProviderFactory repository = this.searchRepositoryProvider;
        Provider searchTags = this.getSearchTagsProvider = DoubleCheck.provider(new GetSearchTagsModule_ProvideGetSearchTagsFactory(getSearchTagsModule, repository));
        SearchProviderFactory data = this.dataProvider;
        Provider stateSearchHistory = this.getStateSearchHistoryProvider;
        this.searchUseCase = DoubleCheck.provider(new SearchPresenterFactory(searchApiModule, data, stateSearchHistory, searchTags));
    }
}
