/*
 * Dagger factory that reads one value from each of six providers on every get call and passes
 * them, in a fixed order, to a new GenreListViewModelFactory. Each provider value is cast to the
 * type that constructor expects. A provider bound to the wrong type therefore fails with
 * ClassCastException when get runs, not when this factory is built.
 */
package factory2;

import app.auth.UserSessionRepository;

import app.browse.GenreListViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksComicPaging;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.GetGenresWithAll;
import com.lorvarix.library.domain.ranking.GetBookRankingSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookListFactory implements Factory {
    public final ComicsModule module;
    public final Provider userViewModelProvider;
    public final Provider storeProvider;
    public final Provider getGenresProvider;
    public final Provider getGenresWithAllProvider;
    public final Provider getBookRankingSetProvider;
    public final Provider getBooksComicPagingProvider;

    public BookListFactory(ComicsModule module, Provider userViewModelProvider, Provider storeProvider, Provider getGenresProvider, Provider getGenresWithAllProvider, Provider getBookRankingSetProvider, Provider getBooksComicPagingProvider) {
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
        // Providers are queried afresh on every get, so whether instances are shared between calls
        // depends on how each provider is scoped.
        UserSessionRepository userViewModel = (UserSessionRepository)this.userViewModelProvider.get();
        Store store = (Store)this.storeProvider.get();
        GetGenres getGenres = (GetGenres)this.getGenresProvider.get();
        GetGenresWithAll getGenresWithAll = (GetGenresWithAll)this.getGenresWithAllProvider.get();
        GetBookRankingSet getBookRankingSet = (GetBookRankingSet)this.getBookRankingSetProvider.get();
        GetBooksComicPaging getBooksComicPaging = (GetBooksComicPaging)this.getBooksComicPagingProvider.get();
        // Argument order matters: here the user session repository comes before the store, the
        // reverse of HomeContentsFactory.
        return new GenreListViewModelFactory(userViewModel, store, getGenres, getGenresWithAll, getBookRankingSet, getBooksComicPaging);
    }
}
