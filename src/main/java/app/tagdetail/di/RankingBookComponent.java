/*
 * Builds one ViewModelProvider.Factory provider from BookListFactory and keeps the AppComponent it
 * was built over, exposing it through getAppComponent. The constructor wires the same remote API,
 * remote data source, repository and use case chains for books and rankings as BookHomeComponent,
 * each wrapped in CachingProvider.of. Leaf values come from the AppComponent through
 * ComponentProvider instances and a RetrofitBuilderProvider. No home contents use case is built
 * here.
 */
package app.tagdetail.di;

import app.component.AppComponent;
import app.di13.ComponentProvider;

import com.lorvarix.library.data.book.di.BookRepositoryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule;
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule_ProvideGetGenresWithAllFactory;
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule;
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory;

import javax.inject.Provider;

import factory2.BookListFactory;
import factory2.ComicsModule;

import caching.CachingProvider;

public final class RankingBookComponent implements RankingBookInjector {
    /**
     * The AppComponent is stored first so getAppComponent can return it. It is the same object
     * every ComponentProvider and the RetrofitBuilderProvider below are built from.
     */
    public final AppComponent component;
    public ComponentProvider comicProvider;
    public ComponentProvider genreListProvider;
    public Provider genresUseCase;
    public Provider genresWithAllUseCase;
    public ComponentProvider rankingDataProvider;
    public ComponentProvider bookDataProvider;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public ComponentProvider pagingProvider;
    public Provider rankingRemoteApi;
    public Provider rankingRemoteDataSource;
    public Provider rankingRepository;
    public Provider realtimeBookRankingSet;
    public Provider bookRemoteApi;
    public Provider bookRemoteDataSource;
    public Provider bookRepository;
    public Provider getBooksComicPaging;
    /**
     * Typed as a provider of ViewModelProvider.Factory, which is what the BookListFactory chain
     * supplies here; the other provider fields are raw types.
     */
    public Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory;

    public RankingBookComponent(ComicsModule bookListModule, GetGenresModule getGenresModule, GetGenresWithAllModule getGenresWithAllModule, GetBookRankingSetModule getBookRankingSetModule, GetBooksComicPagingModule getBooksComicPagingModule, RankingRepositoryModule rankingRepositoryModule, BookRepositoryModule bookRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule, RankingRemoteDataSourceModule rankingRemoteDataSourceModule, BookRemoteApiModule bookRemoteApiModule, BookRemoteDataSourceModule bookRemoteDataSourceModule, AppComponent appComponent) {
        this.component = appComponent;
        // pagingProvider is assigned first although it is declared late. Each assignment must
        // still come before every factory that reads the field, or that factory is handed null.
        this.pagingProvider = new ComponentProvider(appComponent, 10);
        this.comicProvider = new ComponentProvider(appComponent, 12);
        // genreListProvider is the one ComponentProvider shared by both genre use case factories.
        this.genreListProvider = new ComponentProvider(appComponent, 8);
        this.genresUseCase = CachingProvider.of(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, this.genreListProvider));
        this.genresWithAllUseCase = CachingProvider.of(new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(getGenresWithAllModule, this.genreListProvider));
        this.rankingDataProvider = new ComponentProvider(appComponent, 9);
        this.bookDataProvider = new ComponentProvider(appComponent, 11);
        // Each get on RetrofitBuilderProvider casts the AppComponent to AppComponent2 and checks
        // the builder for null again, rather than keeping a builder.
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        // Both remote APIs read bookDataProvider with the same Retrofit builder provider.
        // rankingDataProvider is used only by the ranking repository.
        this.rankingRemoteApi = CachingProvider.of(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(rankingRemoteApiModule, this.bookDataProvider, this.retrofitBuilderProvider));
        this.rankingRemoteDataSource = CachingProvider.of(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(rankingRemoteDataSourceModule, this.rankingRemoteApi));
        this.rankingRepository = CachingProvider.of(new RankingRepositoryModule_ProvideRankingRepositoryFactory(rankingRepositoryModule, this.rankingDataProvider, this.rankingRemoteDataSource));
        this.realtimeBookRankingSet = CachingProvider.of(new GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory(getBookRankingSetModule, this.rankingRepository));
        this.bookRemoteApi = CachingProvider.of(new BookRemoteApiModule_ProvideBookRemoteApiFactory(bookRemoteApiModule, this.bookDataProvider, this.retrofitBuilderProvider));
        this.bookRemoteDataSource = CachingProvider.of(new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(bookRemoteDataSourceModule, this.bookRemoteApi));
        // The book repository takes only its remote data source, and its single provider feeds
        // getBooksComicPaging.
        this.bookRepository = CachingProvider.of(new BookRepositoryModule_ProvideBookRepositoryFactory(bookRepositoryModule, this.bookRemoteDataSource));
        this.getBooksComicPaging = CachingProvider.of(new GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory(getBooksComicPagingModule, this.bookRepository));
        // Built last because it consumes pagingProvider, comicProvider, both genre use cases, the
        // realtime ranking set and comic paging, passed to BookListFactory in that order.
        this.viewModelFactory = CachingProvider.of(new BookListFactory(bookListModule, this.pagingProvider, this.comicProvider, this.genresUseCase, this.genresWithAllUseCase, this.realtimeBookRankingSet, this.getBooksComicPaging));
    }

    /** The app component this component was built over. */
    public final AppComponent getAppComponent() {
        return this.component;
    }
}
