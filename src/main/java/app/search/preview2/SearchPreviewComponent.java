/*
 * Assembles the search-preview objects from an AppComponent. Three switching providers built from
 * that component supply the inputs. One feeds SearchHistoryViewModelProvider, one is kept as
 * previewCache, and one feeds the get-search-preview use case factory. The cache and the use case
 * then feed SearchPreviewViewModelFactory, and every result is wrapped in DoubleCheck so it is
 * created once and then reused.
 */
package app.search.preview2;

import app.component.AppComponent;
import app.factory.search.SearchPreviewModule;
import app.factory.search.SearchPreviewViewModelFactory;
import app.ranking.di2.SwitchingProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule_ProvideGetSearchPreviewFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SearchPreviewComponent {
    public Provider searchPreviewProvider;
    public SwitchingProvider previewCache;
    public Provider previewProvider;
    public Provider searchPreviewUseCase;

    public SearchPreviewComponent(AppContextProvider appContextProvider, SearchPreviewModule searchPreviewModule, GetSearchPreviewModule getSearchPreviewModule, AppComponent source) {
        SwitchingProvider historyProvider = new SwitchingProvider(source, 28);
        SearchHistoryViewModelProvider searchHistoryViewModelProvider = new SearchHistoryViewModelProvider(appContextProvider, historyProvider);
        // DoubleCheck creates the history view-model provider lazily on the first get().
        this.previewProvider = DoubleCheck.provider(searchHistoryViewModelProvider);
        // Stored in a field because the view-model factory at the end reads it.
        this.previewCache = new SwitchingProvider(source, 29);
        SwitchingProvider searchPreviewProvider = new SwitchingProvider(source, 27);
        GetSearchPreviewModule_ProvideGetSearchPreviewFactory provideGetSearchPreviewFactory = new GetSearchPreviewModule_ProvideGetSearchPreviewFactory(getSearchPreviewModule, searchPreviewProvider);
        // Assigned before the view-model factory reads it; swapping these steps would give that
        // factory a null provider.
        this.searchPreviewProvider = DoubleCheck.provider(provideGetSearchPreviewFactory);
        SearchPreviewViewModelFactory searchPreviewViewModelFactory = new SearchPreviewViewModelFactory(searchPreviewModule, this.previewCache, this.searchPreviewProvider);
        this.searchPreviewUseCase = DoubleCheck.provider(searchPreviewViewModelFactory);
    }
}
