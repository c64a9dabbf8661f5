/*
 * Builds the chain from remote API to data source, repository, use case and home view-model
 * factory, with each link memoized by DoubleCheck.provider. HomeContentsFactory gets a
 * UserSessionRepository provider as its third source. The constructor resolves nothing. Values are
 * created on the first get() of the exposed provider and cached for this instance after that.
 */
package app.di13;

import app.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import com.lorvarix.library.data.book.di.BookRepositoryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory;

import factory2.HomeContentsFactory;
import factory2.HomeContentsModule;

public final class BookComponentProvider implements ActivityResultCallback2 {
    public final AppComponent component;
    public ComponentProvider storeProvider;
    public ComponentProvider userProvider;
    public Provider bookRemoteApiProvider;
    public Provider bookRemoteDataSourceProvider;
    public Provider bookRepositoryProvider;
    public Provider getBooksHomeContentsProvider;
    public Provider bookHomeProvider;

    public BookComponentProvider(HomeContentsModule homeContentsBook,
                                 GetBooksHomeContentsModule getBooksHomeContents,
                                 BookRepositoryModule bookRepositoryModule,
                                 BookRemoteApiModule bookRemoteApiModule,
                                 BookRemoteDataSourceModule bookRemoteDataSourceModule, AppComponent component) {
        this.component = component;
        // In ComponentProvider.get(), ids 4, 2 and 3 map to the Store, the UserSessionRepository
        // and the ServerEnvironment.
        this.storeProvider = new ComponentProvider(component, 4);
        this.userProvider = new ComponentProvider(component, 2);
        ComponentProvider preferences = new ComponentProvider(component, 3);
        RetrofitBuilderProvider2 retrofitBuilder = new RetrofitBuilderProvider2(component);
        // Every line from here on depends on the field set by the line above it, so these
        // statements must keep this order or a factory would receive null.
        this.bookRemoteApiProvider = DoubleCheck.provider(new BookRemoteApiModule_ProvideBookRemoteApiFactory(bookRemoteApiModule, preferences, retrofitBuilder));
        this.bookRemoteDataSourceProvider = DoubleCheck.provider(new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(bookRemoteDataSourceModule, bookRemoteApiProvider));
        this.bookRepositoryProvider = DoubleCheck.provider(new BookRepositoryModule_ProvideBookRepositoryFactory(bookRepositoryModule, bookRemoteDataSourceProvider));
        this.getBooksHomeContentsProvider = DoubleCheck.provider(new GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(getBooksHomeContents, bookRepositoryProvider));
        // The third argument is the user provider (id 2). BookComponent passes a provider built
        // from ArtistsSwitchingProvider in this position instead.
        this.bookHomeProvider = DoubleCheck.provider(new HomeContentsFactory(homeContentsBook,
                storeProvider, userProvider, getBooksHomeContentsProvider));
    }

    public final AppComponent getComponent() {
        return this.component;
    }

    /**
     * Unchecked cast of the raw field, so the element type is not verified here.
     */
    @SuppressWarnings("unchecked")
    public final Provider<androidx.lifecycle.ViewModelProvider.Factory> getBookHomeProvider() {
        return (Provider<androidx.lifecycle.ViewModelProvider.Factory>) this.bookHomeProvider;
    }
}
