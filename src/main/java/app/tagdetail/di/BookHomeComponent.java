/*
 * Builds, at construction, the provider graph behind two use cases: tagDetailUseCase from
 * BookListFactory and homeDetailUseCase from HomeContentsFactory. Leaf values come from the
 * AppComponent through ComponentProvider instances and a RetrofitBuilderSupplier. The constructor
 * then chains a remote API, a remote data source, a repository and a use case for books and for
 * rankings, wrapping each in CachingProvider.of. Both remote APIs start from bookProvider and the
 * same Retrofit builder supplier. A single bookRepository provider feeds both the comic paging and
 * the home contents use cases.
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
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule_ProvideGetGenresWithAllFactory;
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule;
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory;

import javax.inject.Provider;

import factory2.BookListFactory;
import factory2.ComicsModule;
import factory2.HomeContentsFactory;
import factory2.HomeContentsModule;

import caching.CachingProvider;

/**
 * Every field is public and non-final, yet this class assigns each one only in its constructor;
 * each holds a provider rather than a built object.
 */
public final class BookHomeComponent implements BookHomeInjector {
    public ComponentProvider tagsProvider;
    public ComponentProvider pagingProvider;
    public ComponentProvider genreProvider;
    public Provider genresUseCase;
    public Provider genresWithAllUseCase;
    public ComponentProvider rankingProvider;
    public ComponentProvider bookProvider;
    public RetrofitBuilderSupplier retrofitBuilderSupplier;
    public Provider rankingRemoteApi;
    public Provider rankingRemoteDataSource;
    public Provider rankingRepository;
    public Provider realtimeBookRankingSet;
    public Provider bookRemoteApi;
    public Provider bookRemoteDataSource;
    public Provider bookRepository;
    public Provider getBooksComicPaging;
    public Provider tagDetailUseCase;
    public Provider getBooksHomeContents;
    public Provider homeDetailUseCase;

    public BookHomeComponent(ComicsModule bookListModule, HomeContentsModule homeContentsModule, GetGenresModule getGenresModule, GetGenresWithAllModule getGenresWithAllModule, GetBookRankingSetModule getBookRankingSetModule, GetBooksHomeContentsModule getBooksHomeContentsModule, GetBooksComicPagingModule getBooksComicPagingModule, RankingRepositoryModule rankingRepositoryModule, BookRepositoryModule bookRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule, RankingRemoteDataSourceModule rankingRemoteDataSourceModule, BookRemoteApiModule bookRemoteApiModule, BookRemoteDataSourceModule bookRemoteDataSourceModule, AppComponent appComponent) {
        // Assignment order matters. Each factory receives the provider fields as they are at that
        // moment, so moving a line above the assignment of a field it reads would hand null to
        // that factory.
        this.tagsProvider = new ComponentProvider(appComponent, 15);
        this.pagingProvider = new ComponentProvider(appComponent, 17);
        // genreProvider is the one ComponentProvider passed to both genre use case factories
        // below.
        this.genreProvider = new ComponentProvider(appComponent, 13);
        this.genresUseCase = CachingProvider.of(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, this.genreProvider));
        this.genresWithAllUseCase = CachingProvider.of(new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(getGenresWithAllModule, this.genreProvider));
        this.rankingProvider = new ComponentProvider(appComponent, 14);
        this.bookProvider = new ComponentProvider(appComponent, 16);
        // Unlike the ComponentProvider fields, each get on this supplier casts the AppComponent to
        // AppComponent2 and fails the null check rather than returning a null Retrofit builder.
        this.retrofitBuilderSupplier = new RetrofitBuilderSupplier(appComponent);
        // The ranking remote API takes bookProvider together with the Retrofit builder supplier;
        // rankingProvider enters the ranking chain only at the repository step.
        this.rankingRemoteApi = CachingProvider.of(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(rankingRemoteApiModule, this.bookProvider, this.retrofitBuilderSupplier));
        this.rankingRemoteDataSource = CachingProvider.of(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(rankingRemoteDataSourceModule, this.rankingRemoteApi));
        // The ranking repository combines rankingProvider with its remote data source. The book
        // repository further down takes only its remote data source.
        this.rankingRepository = CachingProvider.of(new RankingRepositoryModule_ProvideRankingRepositoryFactory(rankingRepositoryModule, this.rankingProvider, this.rankingRemoteDataSource));
        this.realtimeBookRankingSet = CachingProvider.of(new GetBookRankingSetModule_ProvideGetRealtimeBookRankingSetFactory(getBookRankingSetModule, this.rankingRepository));
        this.bookRemoteApi = CachingProvider.of(new BookRemoteApiModule_ProvideBookRemoteApiFactory(bookRemoteApiModule, this.bookProvider, this.retrofitBuilderSupplier));
        this.bookRemoteDataSource = CachingProvider.of(new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(bookRemoteDataSourceModule, this.bookRemoteApi));
        this.bookRepository = CachingProvider.of(new BookRepositoryModule_ProvideBookRepositoryFactory(bookRepositoryModule, this.bookRemoteDataSource));
        this.getBooksComicPaging = CachingProvider.of(new GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory(getBooksComicPagingModule, this.bookRepository));
        // BookListFactory receives tagsProvider before pagingProvider, then both genre use cases,
        // the realtime ranking set and comic paging. It can only be built once all of these are
        // assigned.
        this.tagDetailUseCase = CachingProvider.of(new BookListFactory(bookListModule, this.tagsProvider, this.pagingProvider, this.genresUseCase, this.genresWithAllUseCase, this.realtimeBookRankingSet, this.getBooksComicPaging));
        // Reuses the bookRepository provider built for comic paging, so both book use cases draw
        // on the same CachingProvider-wrapped repository.
        this.getBooksHomeContents = CachingProvider.of(new GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(getBooksHomeContentsModule, this.bookRepository));
        // Built last because it needs getBooksHomeContents; it takes pagingProvider before
        // tagsProvider, the reverse of the BookListFactory call above.
        this.homeDetailUseCase = CachingProvider.of(new HomeContentsFactory(homeContentsModule, this.pagingProvider, this.tagsProvider, this.getBooksHomeContents));
    }
}
