/*
 * Builds an ArtistViewModelFactory on each get() from a UserSessionRepository and a GetArtists
 * taken from two injected providers; the ArtistsModule is kept only to be checked for null.
 */
package app.artist2;

import app.artist.ArtistViewModelFactory;
import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.artist.GetArtists;
import app.di7.d_2;

public final class ArtistViewModelProvider implements dagger.internal.Factory {
    public final ArtistsModule session;
    public final javax.inject.Provider userSession;
    public final javax.inject.Provider getArtistsProvider;

    public ArtistViewModelProvider(ArtistsModule session, javax.inject.Provider userSession, javax.inject.Provider getArtistsProvider) {
        this.session = session;
        this.userSession = userSession;
        this.getArtistsProvider = getArtistsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get(), so each factory gets whatever instances
        // they return at that moment; a provider returning another type makes the cast throw
        // ClassCastException.
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userSession.get();
        GetArtists getArtists = (GetArtists) this.getArtistsProvider.get();
        // The result of getClass() is unused; the call is here for its effect of throwing
        // NullPointerException when session is null.
        this.session.getClass();
        d_2.checkNotNullParameter(userSessionRepository, "userViewModel");
        d_2.checkNotNullParameter(getArtists, "getArtists");
        return new ArtistViewModelFactory(userSessionRepository, getArtists);
    }
}
