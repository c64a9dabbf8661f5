/*
 * Builds the dependency graph for the tag search sections screen from one app component. create
 * looks the component up from the context and returns null when none is found, so callers must
 * handle null. Every provider but pagingFactory is wrapped in DoubleCheck.provider, so each hands
 * out one instance made on first get and reused after.
 */
package search.tag;

import app.component.AppComponent;
import app.factory4.DefaultViewModelProvider;
import app.factory4.SearchArtistModule;
import app.search4.SearchTagSectionsOwner;
import app.search4.SearchTagSectionsViewModelProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import com.lorvarix.library.domain.search.di.GetSearchTagSectionsPagingModule;
import com.lorvarix.library.domain.search.di.GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import search.SearchProviderFactory;

public final class SearchTagSectionsComponent implements SearchTagSectionsApi {
    public final AppComponent contextHolder;
    public Provider pagingProvider;
    public Provider sectionsProvider;
    public SearchProviderFactory pagingFactory;
    public Provider sectionsPagingProvider;
    public Provider tagSectionsProvider;

    /** The tag search tab's component over the app component of this context; null without one. */
    public static SearchTagSectionsComponent create(android.content.Context context) {
        AppComponent component = app.component.AppComponentsKt.findAppComponent(context);
        return component == null ? null : new SearchTagSectionsComponent(new AppContextProvider(),
                new SearchArtistModule(), new SearchTagSectionsOwner(), new GetSearchTagSectionsPagingModule(), component);
    }

    public SearchTagSectionsComponent(AppContextProvider contextProvider, SearchArtistModule artistModule, SearchTagSectionsOwner owner, GetSearchTagSectionsPagingModule module, AppComponent component) {
        this.contextHolder = component;
        SearchProviderFactory historyFactory = new SearchProviderFactory(component, 27);
        // The history view model provider gets its own factory with id 27, separate from the
        // paging factories below.
        this.pagingProvider = DoubleCheck.provider(new SearchHistoryViewModelProvider(contextProvider, historyFactory));
        this.sectionsProvider = DoubleCheck.provider(new DefaultViewModelProvider(artistModule));
        // pagingFactory stays unwrapped and goes into a field first, because the last line reads
        // it from the field when building the tag sections provider.
        this.pagingFactory = new SearchProviderFactory(component, 28);
        SearchProviderFactory pagingSourceFactory = new SearchProviderFactory(component, 26);
        // Built before the tag sections provider, which takes it as its third argument; swapping
        // these two lines would pass the field's default null.
        this.sectionsPagingProvider = DoubleCheck.provider(new GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory(module, pagingSourceFactory));
        this.tagSectionsProvider = DoubleCheck.provider(new SearchTagSectionsViewModelProvider(owner, this.pagingFactory, this.sectionsPagingProvider));
    }
}
