/*
 * Wires the book library's dependency graph from the given modules and the app-wide AppComponent.
 * Providers are built in dependency order. The remote API comes from an app-level provider and the
 * Retrofit builder, and the remote data source, repository and paging are stacked on top. The
 * genre list comes from another app-level provider. The final bookService combines a switching
 * provider, the genres and the paging provider through ComicsLibraryFactory.
 */
package book.provider;

import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;
import app.library.comics.ComicsLibraryFactory;
import app.library.comics.ComicsLibraryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule;
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule_ProvideGetGenresWithAllFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class BookComponent implements ComicsModule {
   public final AppComponent component;
   public Provider bookPaging;
   public Provider bookRemoteApi;
   public Provider bookRemoteDataSource;
   public Provider bookRepository;
   public ArtistsSwitchingProvider switchingFactory;
   public Provider bookService;
   public Provider genresWithAll;

   public BookComponent(
      ComicsLibraryModule comicsLibraryModule,
      GetGenresWithAllModule getGenresWithAllModule,
      GetBooksComicPagingModule getBooksComicPagingModule,
      BookRepositoryModule bookRepositoryModule,
      BookRemoteApiModule bookRemoteApiModule,
      BookRemoteDataSourceModule bookRemoteDataSourceModule,
      AppComponent component
   ) {
      this.component = component;
      // This switching provider is kept in a field and reused when bookService is built at the
      // end.
      this.switchingFactory = new ArtistsSwitchingProvider(component, 27);
      Provider provider = new ArtistsSwitchingProvider(component, 26);
      // DoubleCheck.provider caches the first value, so each wrapped binding is created lazily on
      // its first get and then once per component.
      Provider getGenresWithAll = DoubleCheck.provider(
         new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(getGenresWithAllModule, provider)
      );
      this.genresWithAll = getGenresWithAll;
      Provider provider2 = new ArtistsSwitchingProvider(component, 28);
      // The Retrofit builder provider is not cached here, so every get asks the component again.
      Provider provider3 = new RetrofitProvider(component);
      Provider remoteApi = DoubleCheck.provider(
         new BookRemoteApiModule_ProvideBookRemoteApiFactory(bookRemoteApiModule, provider2, provider3)
      );
      this.bookRemoteApi = remoteApi;
      Provider remoteDataSource = DoubleCheck.provider(
         new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(bookRemoteDataSourceModule, remoteApi)
      );
      this.bookRemoteDataSource = remoteDataSource;
      Provider repository = DoubleCheck.provider(new BookRepositoryModule_ProvideBookRepositoryFactory(bookRepositoryModule, remoteDataSource));
      this.bookRepository = repository;
      // Each factory takes the provider built in the step before, which fixes the order of these
      // statements.
      Provider paging = DoubleCheck.provider(new GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory(getBooksComicPagingModule, repository));
      this.bookPaging = paging;
      Provider switching = this.switchingFactory;
      Provider genres = this.genresWithAll;
      this.bookService = DoubleCheck.provider(new ComicsLibraryFactory(comicsLibraryModule, switching, genres, paging));
   }
}
