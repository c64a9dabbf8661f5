/*
 * Creates the artist search view model from a user session and a paged section query. create
 * accepts a class only when BaseSearchArtistViewModel can be assigned to it, so asking for
 * BaseSearchArtistViewModel.class or ViewModel.class yields a new SearchArtistSectionsViewModel.
 * Any other class, a subclass included, ends in an IllegalStateException with no message.
 */
package app.search13;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.GetSearchArtistSectionsPaging;

public final class SearchArtistViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetSearchArtistSectionsPaging getSearchArtistSectionsPaging;

    public SearchArtistViewModelFactory(UserSessionRepository userViewModel, GetSearchArtistSectionsPaging getSearchArtistSectionsPaging) {
        this.userViewModel = userViewModel;
        this.getSearchArtistSectionsPaging = getSearchArtistSectionsPaging;
    }

    @Override
    public ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(BaseSearchArtistViewModel.class))
            return new SearchArtistSectionsViewModel(userViewModel, getSearchArtistSectionsPaging);
        throw new IllegalStateException();
    }
}
