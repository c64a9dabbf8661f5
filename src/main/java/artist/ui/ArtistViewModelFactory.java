/*
 * Creates ArtistViewModel instances for a ViewModelProvider, passing on the session repository and
 * GetArtists given to the factory.
 */
package artist.ui;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.artist.GetArtists;

import runtime.RuntimeHelpers;

public final class ArtistViewModelFactory implements ViewModelProvider.Factory {
    public final GetArtists getArtists;
    public final UserSessionRepository userViewModel;

    public ArtistViewModelFactory(UserSessionRepository userSessionRepository, GetArtists getArtists) {
        this.userViewModel = userSessionRepository;
        this.getArtists = getArtists;
    }

    @Override
    public final ViewModel create(Class cls) {
        RuntimeHelpers.checkNotNullParameter(cls, "modelClass");
        // The test is cls.isAssignableFrom(ArtistViewModelBase), so requests for
        // ArtistViewModelBase or a supertype such as ViewModel succeed, while a request for
        // ArtistViewModel itself throws IllegalStateException.
        if (cls.isAssignableFrom(ArtistViewModelBase.class)) {
            return new ArtistViewModel(this.userViewModel, this.getArtists);
        }
        throw new IllegalStateException();
    }
}
