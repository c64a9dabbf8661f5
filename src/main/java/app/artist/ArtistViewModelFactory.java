/*
 * Builds an ArtistViewModel for a ViewModelProvider from the stored session repository and
 * GetArtists, forwarding both unchanged on each create call.
 */
package app.artist;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.artist.GetArtists;

import app.di7.Intrinsics;

public final class ArtistViewModelFactory implements ViewModelProvider.Factory {

    public final GetArtists artists;

    public final UserSessionRepository userViewModel;

    public ArtistViewModelFactory(UserSessionRepository userViewModel, GetArtists artists) {
        this.userViewModel = userViewModel;
        this.artists = artists;
    }

    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This passes only when modelClass is BaseArtistViewModel or one of its supertypes, such
        // as ViewModel. Asking for ArtistViewModel.class itself throws IllegalStateException.
        if (modelClass.isAssignableFrom(BaseArtistViewModel.class)) {
            return new ArtistViewModel(userViewModel, artists);
        }
        throw new IllegalStateException();
    }
}
