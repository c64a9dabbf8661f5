package app.search.di;

import com.lorvarix.library.domain.search.di.ClearSearchHistoryModule;
import com.lorvarix.library.domain.search.di.ClearSearchHistoryModule_ProvideClearSearchHistoryFactory;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule_ProvideGetSearchTagsFactory;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory;
import app.component.AppComponent;
import javax.inject.Provider;
import scope.ScopedProviders;
import searchhistory.SearchHistoryModule;
import searchhistory.SearchHistoryViewModelFactory_Factory;
import searchpresenter.SearchApiModule;
import searchpresenter.SearchPresenterFactory_Factory;
import search.SearchProviderFactory;
import app.search7.AppContextProvider;
import searchview.SearchHistoryViewModelProvider_Factory;

/**
 * Builds the search screen's object graph in the constructor, and each binding is wrapped by
 * ScopedProviders.provider.
 */
public final class SearchComponentImpl implements SearchComponent {
    public Provider clearSearchHistory;
    public SearchProviderFactory historyProvider;
    public SearchProviderFactory searchTagsProvider;
    public Provider getSearchTags;
    public Provider getStateSearchHistory;
    public Provider searchTagsFactory;
    public Provider clearHistoryFactory;
    public Provider searchHistoryRepository;

    public SearchComponentImpl(
            AppContextProvider appContextProvider,
            SearchApiModule searchApiModule,
            SearchHistoryModule searchHistoryModule,
            GetStateSearchHistoryModule getStateSearchHistoryModule,
            ClearSearchHistoryModule clearSearchHistoryModule,
            GetSearchTagsModule getSearchTagsModule,
            AppComponent appComponent) {

        // The SearchProviderFactory created inline here is a separate instance from the two stored
        // below. No other provider receives it.
        this.searchHistoryRepository = ScopedProviders.provider(new SearchHistoryViewModelProvider_Factory(
                appContextProvider, new SearchProviderFactory(appComponent, 4)
        ));

        // searchTagsProvider reaches only the presenter factory. historyProvider is shared by the
        // history state, tag and clear-history use cases.
        this.searchTagsProvider = new SearchProviderFactory(appComponent, 5);
        this.historyProvider = new SearchProviderFactory(appComponent, 3);

        // These use-case providers must be assigned before the presenter factory, which receives
        // their current field values.
        this.getStateSearchHistory = ScopedProviders.provider(new GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(
                getStateSearchHistoryModule, this.historyProvider
        ));

        this.getSearchTags = ScopedProviders.provider(new GetSearchTagsModule_ProvideGetSearchTagsFactory(
                getSearchTagsModule, this.historyProvider
        ));

        // Reads getStateSearchHistory and getSearchTags, so it can only follow their assignments.
        this.searchTagsFactory = ScopedProviders.provider(new SearchPresenterFactory_Factory(
                searchApiModule, this.searchTagsProvider, this.getStateSearchHistory, this.getSearchTags
        ));

        this.clearSearchHistory = ScopedProviders.provider(new ClearSearchHistoryModule_ProvideClearSearchHistoryFactory(
                clearSearchHistoryModule, this.historyProvider
        ));

        // Depends on clearSearchHistory being assigned first, so it must stay after that line.
        this.clearHistoryFactory = ScopedProviders.provider(new SearchHistoryViewModelFactory_Factory(
                searchHistoryModule, this.clearSearchHistory
        ));
    }
}
