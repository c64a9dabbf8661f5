/*
 * Supplies the genre browsing view model to a ViewModelProvider. The six constructor dependencies
 * are stored and handed to a new BrowseViewModel on each create call, in the same order they were
 * received.
 */
package app.browse;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.KotlinSupport;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksComicPaging;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.GetGenresWithAll;
import com.lorvarix.library.domain.ranking.GetBookRankingSet;

public final class GenreListViewModelFactory implements ViewModelProvider.Factory {
    public final GetBookRankingSet getBookRankingSet;
    public final GetBooksComicPaging getBooksComicPaging;
    public final GetGenres getGenres;
    public final GetGenresWithAll getGenresWithAll;
    public final Store store;
    public final UserSessionRepository userViewModel;

    /**
     * The parameter order here matches the BrowseViewModel constructor call below, so adding a
     * dependency means changing both.
     */
    public GenreListViewModelFactory(UserSessionRepository userViewModel, Store store, GetGenres getGenres, GetGenresWithAll getGenresWithAll, GetBookRankingSet getBookRankingSet, GetBooksComicPaging getBooksComicPaging) {
        this.userViewModel = userViewModel;
        this.store = store;
        this.getGenres = getGenres;
        this.getGenresWithAll = getGenresWithAll;
        this.getBookRankingSet = getBookRankingSet;
        this.getBooksComicPaging = getBooksComicPaging;
    }

    @Override
    public final ViewModel create(Class cls) {
        KotlinSupport.checkNotNullParameter(cls, "modelClass");
        // Matches only GenreListViewModel and its supertypes, such as ViewModel. Asking for
        // BrowseViewModel itself, or any other class, ends in the IllegalStateException.
        if (cls.isAssignableFrom(GenreListViewModel.class)) {
            return new BrowseViewModel(this.userViewModel, this.store, this.getGenres, this.getGenresWithAll, this.getBookRankingSet, this.getBooksComicPaging);
        }
        // Reached for any class that GenreListViewModel cannot be assigned to.
        throw new IllegalStateException();
    }
}
