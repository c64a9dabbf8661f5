package app.search.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule;

import app.component.AppComponent;
import app.component.AppComponentsKt;
import app.factory4.SearchArtistModule;
import app.search18.SearchUseCaseContext;
import app.search7.AppContextProvider;
import javax.inject.Provider;

/**
 * The component type of the comics search result tab; SearchComponent implements it and holds the
 * providers in its public fields.
 */
public interface ComicsComponent {

    /** The comics tab's component over the app component of this context; null without one. */
    static ComicsComponent create(Context context) {
        AppComponent component = AppComponentsKt.findAppComponent(context);
        return component == null ? null : new SearchComponent(new SearchArtistModule(), new AppContextProvider(),
                new SearchUseCaseContext(), new GetSearchComicsPagingModule(), component);
    }

    /** The keyword history factory. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getSearchComicsProvider() {
        return ((SearchComponent) this).searchHistoryViewModelProvider;
    }

    /** The search state factory shared by the result tabs. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getSearchRepositoryProvider() {
        return ((SearchComponent) this).defaultViewModelProvider;
    }

    /** The comics paging factory. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getSearchUseCaseProvider() {
        return ((SearchComponent) this).factoryProvider;
    }

    default AppComponent getGraph() {
        return ((SearchComponent) this).graph;
    }
}
