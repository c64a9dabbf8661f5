/*
 * Wires the search screen's providers in the constructor, wrapping each one in
 * DoubleCheck.provider so its underlying factory is asked for a value at most once and that value
 * is reused. SearchProviderFactory instances built from appComponent supply the base dependencies.
 * The history provider feeds three use cases, and two of those go into the search tags factory
 * together with the tags provider. The third, clear-history, feeds the history view-model factory.
 */
package app.search.di;

import com.lorvarix.library.domain.search.di.ClearSearchHistoryModule;
import com.lorvarix.library.domain.search.di.ClearSearchHistoryModule_ProvideClearSearchHistoryFactory;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule_ProvideGetSearchTagsFactory;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory;
import app.component.AppComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.search.factory.SearchHistoryModule;
import app.search.factory.SearchHistoryViewModelFactory;
import app.search19.SearchApiModule;
import app.search19.SearchPresenterFactory;
import search.SearchProviderFactory;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;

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

        // The SearchProviderFactory made here is not stored in any field, so only this view-model
        // provider holds it.
        this.searchHistoryRepository = DoubleCheck.provider(new SearchHistoryViewModelProvider(
                appContextProvider, new SearchProviderFactory(appComponent, 4)
        ));

        this.searchTagsProvider = new SearchProviderFactory(appComponent, 5);
        this.historyProvider = new SearchProviderFactory(appComponent, 3);

        // Must be assigned before the search tags factory further down, which reads it.
        this.getStateSearchHistory = DoubleCheck.provider(new GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(
                getStateSearchHistoryModule, this.historyProvider
        ));

        this.getSearchTags = DoubleCheck.provider(new GetSearchTagsModule_ProvideGetSearchTagsFactory(
                getSearchTagsModule, this.historyProvider
        ));

        // Takes the tags provider and two history use cases, passed positionally. Swapping the two
        // Provider arguments would still compile.
        this.searchTagsFactory = DoubleCheck.provider(new SearchPresenterFactory(
                searchApiModule, this.searchTagsProvider, this.getStateSearchHistory, this.getSearchTags
        ));

        this.clearSearchHistory = DoubleCheck.provider(new ClearSearchHistoryModule_ProvideClearSearchHistoryFactory(
                clearSearchHistoryModule, this.historyProvider
        ));

        // Reads the clear-history provider, so it must stay after that assignment.
        this.clearHistoryFactory = DoubleCheck.provider(new SearchHistoryViewModelFactory(
                searchHistoryModule, this.clearSearchHistory
        ));
    }
}
