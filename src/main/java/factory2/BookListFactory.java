package factory2;

import app.auth.UserSessionRepository;

import app.browse.GenreListViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksComicPaging;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.GetGenresWithAll;
import com.lorvarix.library.domain.ranking.GetBookRankingSet;

import app.eltetec.InstanceFactory;

import providers.Provider2;

/**
 * Builds a new GenreListViewModelFactory on each get(), pulling every dependency from its provider
 * at that moment.
 */
public final class BookListFactory implements InstanceFactory {
    public final ComicsModule module;
    public final Provider2 userViewModelProvider;
    public final Provider2 storeProvider;
    public final Provider2 getGenresProvider;
    public final Provider2 getGenresWithAllProvider;
    public final Provider2 getBookRankingSetProvider;
    public final Provider2 getBooksComicPagingProvider;

    /**
     * The providers are only stored here. None is read until get().
     */
    public BookListFactory(ComicsModule module, Provider2 userViewModelProvider, Provider2 storeProvider, Provider2 getGenresProvider, Provider2 getGenresWithAllProvider, Provider2 getBookRankingSetProvider, Provider2 getBooksComicPagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getGenresProvider = getGenresProvider;
        this.getGenresWithAllProvider = getGenresWithAllProvider;
        this.getBookRankingSetProvider = getBookRankingSetProvider;
        this.getBooksComicPagingProvider = getBooksComicPagingProvider;
    }

    @Override
    public final Object get() {
        // Each provider must yield the type it is cast to. A mismatch fails with
        // ClassCastException only when get() runs.
        UserSessionRepository userViewModel = (UserSessionRepository)this.userViewModelProvider.get();
        Store store = (Store)this.storeProvider.get();
        GetGenres getGenres = (GetGenres)this.getGenresProvider.get();
        GetGenresWithAll getGenresWithAll = (GetGenresWithAll)this.getGenresWithAllProvider.get();
        GetBookRankingSet getBookRankingSet = (GetBookRankingSet)this.getBookRankingSetProvider.get();
        GetBooksComicPaging getBooksComicPaging = (GetBooksComicPaging)this.getBooksComicPagingProvider.get();
        return new GenreListViewModelFactory(userViewModel, store, getGenres, getGenresWithAll, getBookRankingSet, getBooksComicPaging);
    }
}
