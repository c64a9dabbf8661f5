/*
 * Builds an ArtistViewModelFactory on each get call, taking the user session repository and
 * GetArtists from their providers at that moment. The providers are raw javax.inject.Provider
 * types, so their results are cast. A provider that returns some other type fails with a
 * ClassCastException before the factory is built.
 */
package app.artist.module;

import artist.ui.ArtistViewModelFactory;
import app.artist2.ArtistsModule;
import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.artist.GetArtists;
import app.di7.d_2;

/**
 * The publishers' view-model provider (ArtistsRepositoryComponent): builds the publishers'
 * ArtistViewModelFactory (artist.ui) from the user session and GetArtists, as
 * app.artist2.ArtistViewModelProvider builds the labels' one.
 */
public final class ArtistsViewModelProvider implements dagger.internal.Factory {
    public final ArtistsModule session;
    public final javax.inject.Provider userSession;
    public final javax.inject.Provider getArtistsProvider;

    public ArtistsViewModelProvider(ArtistsModule session, javax.inject.Provider userSession, javax.inject.Provider getArtistsProvider) {
        this.session = session;
        this.userSession = userSession;
        this.getArtistsProvider = getArtistsProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userSession.get();
        GetArtists getArtists = (GetArtists) this.getArtistsProvider.get();
        d_2.checkNotNullParameter(userSessionRepository, "userViewModel");
        d_2.checkNotNullParameter(getArtists, "getArtists");
        // A new factory is made on every call, and nothing is cached here.
        return new ArtistViewModelFactory(userSessionRepository, getArtists);
    }
}
