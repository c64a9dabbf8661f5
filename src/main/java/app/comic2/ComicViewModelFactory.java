/*
 * ViewModelProvider factory that holds a session repository and two use cases and hands them to
 * each DefaultComicViewModel it creates.
 */
package app.comic2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import com.lorvarix.library.domain.artist.GetArtistComics;
import com.lorvarix.library.domain.genre.GetGenres;

public final class ComicViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository repository;
    public final GetGenres genreUseCase;
    public final GetArtistComics comicsUseCase;

    public ComicViewModelFactory(UserSessionRepository repo, GetGenres genres, GetArtistComics comics) {
        repository = repo;
        genreUseCase = genres;
        comicsUseCase = comics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check passes only when the requested class is ComicViewModel or one of its
        // supertypes, such as ViewModel; asking for DefaultComicViewModel.class itself throws.
        if (!modelClass.isAssignableFrom(ComicViewModel.class)) throw new IllegalStateException();
        // Each call builds a new view model, but all of them share the same three dependencies.
        return new DefaultComicViewModel(repository, genreUseCase, comicsUseCase);
    }
}
