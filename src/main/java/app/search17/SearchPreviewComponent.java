/*
 * Builds the search preview providers from three numbered SwitchingProvider entries of the
 * AppComponent. Entry 25 feeds the search history provider together with the app context, entry 24
 * feeds the get-search-preview use case, and entry 26 goes with that use case into the preview
 * view-model factory. Each DoubleCheck provider creates its value on the first get and then reuses
 * it.
 */
package app.search17;

import app.factory.search.SearchPreviewModule;
import app.factory.search.SearchPreviewViewModelFactory;
import app.component.AppComponent;
import app.ranking.di2.SwitchingProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule_ProvideGetSearchPreviewFactory;

public final class SearchPreviewComponent {
    public javax.inject.Provider searchHistoryRepository;
    public SwitchingProvider searchPreviewSource;
    public javax.inject.Provider searchPreviewApi;
    public javax.inject.Provider searchPreviewUseCase;

    public SearchPreviewComponent(
            AppContextProvider appContextProvider,
            SearchPreviewModule searchPreviewModule,
            GetSearchPreviewModule getSearchPreviewModule,
            AppComponent appComponent
    ) {
        this.searchHistoryRepository = dagger.internal.DoubleCheck.provider(new SearchHistoryViewModelProvider(
                appContextProvider,
                new SwitchingProvider(
                        appComponent,
                        25
                )));
        // Kept as a field, unlike the other two switches, which are created inline and passed
        // straight to their factories.
        this.searchPreviewSource = new SwitchingProvider(appComponent, 26);
        this.searchPreviewApi = dagger.internal.DoubleCheck.provider(new GetSearchPreviewModule_ProvideGetSearchPreviewFactory(getSearchPreviewModule,
                new SwitchingProvider(appComponent, 24)
        ));
        // Built after searchPreviewApi because the factory receives that provider object, which
        // must already be assigned.
        this.searchPreviewUseCase = dagger.internal.DoubleCheck.provider(
                new SearchPreviewViewModelFactory(searchPreviewModule, searchPreviewSource, searchPreviewApi));
    }
}
