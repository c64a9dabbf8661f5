/*
 * Wires the book home screen's objects on top of a shared AppComponent. A remote API, built from
 * the server setting and a Retrofit builder, feeds a remote data source. That feeds a repository,
 * then a home-contents use case, then a view-model factory. Each link is wrapped in
 * DoubleCheck.provider, so it is built on its first get() and then reused by this instance. The
 * constructor only creates providers, and no value is built until the provider returned by
 * getBookHomeProvider is asked for one.
 */
package app.di13;

import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import factory2.HomeContentsFactory;
import factory2.HomeContentsModule;

import com.lorvarix.library.data.book.di.BookRepositoryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory;

public final class BookComponent  implements ComicsModule {
    public final AppComponent component;
    public ComponentProvider storeProvider;
    public ArtistsSwitchingProvider localeProvider;
    public Provider bookRemoteApiProvider;
    public Provider bookRemoteDataSourceProvider;
    public Provider bookRepositoryProvider;
    public Provider getBooksHomeContentsProvider;
    public Provider bookHomeProvider;

    public BookComponent(HomeContentsModule getBooksHomeContents,
                              GetBooksHomeContentsModule module,
                              BookRepositoryModule provideBookRepository,
                              BookRemoteApiModule provideBookRemoteApi,
                              BookRemoteDataSourceModule provideBookRemoteDataSource,
                              AppComponent component) {
        this.component = component;
        // Id 1 makes ComponentProvider.get() return the Store from AppComponent2.getStore().
        this.storeProvider = new ComponentProvider(component, 1);
        this.localeProvider = new ArtistsSwitchingProvider(component, 29);
        // Id 0 makes get() return the ServerEnvironment from getServerApi(). It stays local
        // because only the API factory uses it.
        ComponentProvider preferences = new ComponentProvider(component, 0);
        RetrofitBuilderProvider retrofitBuilder = new RetrofitBuilderProvider(component);
        // Order matters here: each later factory reads the provider field set by the line above
        // it, so moving a line up would hand it a null field.
        this.bookRemoteApiProvider = DoubleCheck.provider(new BookRemoteApiModule_ProvideBookRemoteApiFactory(provideBookRemoteApi, preferences, retrofitBuilder));
        this.bookRemoteDataSourceProvider = DoubleCheck.provider(new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(provideBookRemoteDataSource, bookRemoteApiProvider));
        this.bookRepositoryProvider = DoubleCheck.provider(new BookRepositoryModule_ProvideBookRepositoryFactory(provideBookRepository, bookRemoteDataSourceProvider));
        this.getBooksHomeContentsProvider = DoubleCheck.provider(new GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(module, bookRepositoryProvider));
        this.bookHomeProvider = DoubleCheck.provider(new HomeContentsFactory(getBooksHomeContents,
                storeProvider, localeProvider, getBooksHomeContentsProvider));
    }


    public final AppComponent getComponent() {
        return this.component;
    }

    /**
     * The field is a raw Provider, so this cast is unchecked. A wrong element type would only show
     * up where the value is used.
     */
    @SuppressWarnings("unchecked")
    public final Provider<androidx.lifecycle.ViewModelProvider.Factory> getBookHomeProvider() {
        return (Provider<androidx.lifecycle.ViewModelProvider.Factory>) this.bookHomeProvider;
    }
}
