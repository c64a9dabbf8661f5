/*
 * Builds a GenreBooksViewModelFactory from the user session, the genre-list query and the comic
 * paging query, fetching each from its provider at the moment get() runs.
 */
package app.library.comics;

import app.auth.UserSessionRepository;

import app.genre.GenreBooksViewModelFactory;

import com.lorvarix.library.domain.book.GetBooksComicPaging;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComicsLibraryFactory implements Factory {
    public final ComicsLibraryModule module;
    public final Provider userProvider;
    public final Provider genresProvider;
    public final Provider pagingProvider;

    public ComicsLibraryFactory(ComicsLibraryModule module, Provider user, Provider genres, Provider paging) {
        this.module = module;
        this.userProvider = user;
        this.genresProvider = genres;
        this.pagingProvider = paging;
    }

    @Override
    public Object get() {
        UserSessionRepository user = (UserSessionRepository) userProvider.get();
        GetGenresWithAll genres = (GetGenresWithAll) genresProvider.get();
        GetBooksComicPaging paging = (GetBooksComicPaging) pagingProvider.get();
        // Each call makes a fresh factory, and the argument order user, genres, paging must match
        // the constructor's.
        return new GenreBooksViewModelFactory(user, genres, paging);
    }
}
