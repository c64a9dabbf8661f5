/*
 * A Dagger factory that the component builds once with the module and three providers. Each get()
 * asks the providers in a fixed order (session, genres, artist comics), casts the results and
 * passes all three to a new ComicViewModelFactory. The module adds nothing to the result.
 */
package app.artist.comics;

import app.auth.UserSessionRepository;
import app.comic2.ComicViewModelFactory;
import app.di7.d_2;
import com.lorvarix.library.domain.artist.GetArtistComics;
import com.lorvarix.library.domain.genre.GetGenres;

/**
 * Builds the ComicViewModelFactory of an artist's comics from three injected providers: the user
 * session, GetGenres and GetArtistComics.
 */
public final class ArtistComicsProvider implements dagger.internal.Factory {
    /**
     * The providers are raw, so get() casts each result, and a provider of another type fails
     * there with a ClassCastException.
     */
    public final ArtistComicsDependencies module;
    public final javax.inject.Provider userSession;
    public final javax.inject.Provider getGenresProvider;
    public final javax.inject.Provider getArtistComicsProvider;

    public ArtistComicsProvider(ArtistComicsDependencies module, javax.inject.Provider userSession, javax.inject.Provider getGenresProvider, javax.inject.Provider getArtistComicsProvider) {
        this.module = module;
        this.userSession = userSession;
        this.getGenresProvider = getGenresProvider;
        this.getArtistComicsProvider = getArtistComicsProvider;
    }

    /** Each call asks the providers again and returns a new factory. */
    @Override
    public final Object get() {
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userSession.get();
        GetGenres getGenres = (GetGenres) this.getGenresProvider.get();
        GetArtistComics getArtistComics = (GetArtistComics) this.getArtistComicsProvider.get();
        // The module is not used any further, but this dereference still makes get() throw a
        // NullPointerException when the module is null.
        this.module.getClass();
        d_2.checkNotNullParameter(userSessionRepository, "userViewModel");
        d_2.checkNotNullParameter(getGenres, "getGenres");
        d_2.checkNotNullParameter(getArtistComics, "getArtistComics");
        return new ComicViewModelFactory(userSessionRepository, getGenres, getArtistComics);
    }
}
