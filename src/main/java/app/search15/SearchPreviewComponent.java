/*
 * Wires the search preview view model. It builds a memoized source from the app context provider
 * and switching index 22, a router at index 23, and a get-preview use case over index 21. The
 * router and the use case are then combined in SearchPreviewViewModelFactory, which is memoized.
 */
package app.search15;

import app.component.AppComponent;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule;
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule_ProvideGetSearchPreviewFactory;
import javax.inject.Provider;
import app.ranking.di2.SwitchingProvider;
import dagger.internal.DoubleCheck;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import app.factory.search.SearchPreviewModule;
import app.factory.search.SearchPreviewViewModelFactory;

public final class SearchPreviewComponent {
    public Provider searchPreviewSource;
    /**
     * Unlike the other providers, this one is not wrapped in DoubleCheck.
     */
    public SwitchingProvider searchPreviewRouter;
    public Provider getSearchPreview;
    public Provider searchPreviewViewModel;
    public final AppComponent appDependencies;

    public SearchPreviewComponent(AppContextProvider appContextProvider, SearchPreviewModule searchPreviewDependencies, GetSearchPreviewModule getSearchPreviewModule, AppComponent appComponent) {
        this.appDependencies = appComponent;
        this.searchPreviewSource = DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, new SwitchingProvider(appComponent, 22)));
        this.searchPreviewRouter = new SwitchingProvider(appComponent, 23);
        this.getSearchPreview = DoubleCheck.provider(new GetSearchPreviewModule_ProvideGetSearchPreviewFactory(getSearchPreviewModule, new SwitchingProvider(appComponent, 21)));
        // Built last because it reads the router and use-case fields assigned above.
        this.searchPreviewViewModel = DoubleCheck.provider(new SearchPreviewViewModelFactory(searchPreviewDependencies, this.searchPreviewRouter, this.getSearchPreview));
    }
}
