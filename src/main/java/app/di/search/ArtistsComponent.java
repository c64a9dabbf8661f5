package app.di.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.di.GetSearchArtistSectionsPagingModule;

import app.component.AppComponent;
import app.component.AppComponentsKt;
import app.factory4.SearchArtistModule;
import app.search14.SearchArtistSectionsModule;
import app.search7.AppContextProvider;
import javax.inject.Provider;

/**
 * The component type of SearchArtistSectionsComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ArtistsComponent {

    /** The artist search tab's component over the app component of this context; null without one. */
    static ArtistsComponent create(Context context) {
        AppComponent component = AppComponentsKt.findAppComponent(context);
        return component == null ? null : new SearchArtistSectionsComponent(new AppContextProvider(),
                new SearchArtistModule(), new SearchArtistSectionsModule(), new GetSearchArtistSectionsPagingModule(), component);
    }

    /** The keyword history factory. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getSearchProvider() {
        return ((SearchArtistSectionsComponent) this).searchProvider;
    }

    /** The search state factory shared by the result tabs. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getSearchPresenterProvider() {
        return ((SearchArtistSectionsComponent) this).searchPresenterProvider;
    }

    /** The artist sections paging factory. */
    @SuppressWarnings("unchecked")
    default Provider<ViewModelProvider.Factory> getArtistSectionsPresenter() {
        return ((SearchArtistSectionsComponent) this).artistSectionsPresenter;
    }

    default AppComponent getGraph() {
        return ((SearchArtistSectionsComponent) this).component;
    }
}
