/*
 * Builds the book feature's provider graph and hands out its view model factories. The constructor
 * wires a chain that runs from a Retrofit builder through a remote API, a remote data source, a
 * repository and a home-contents use case, ending in HomeContentsFactory. presenterFactory and
 * parentPresenterFactory read the two end providers, and server reads the app component.
 * DoubleCheck wrapping means each object is built on its first get and reused afterwards.
 */
package book.provider2;

import com.lorvarix.library.data.book.di.BookRepositoryModule;
import com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule;
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory;

import app.component.AppComponent;
import dagger.internal.DoubleCheck;
import app.di13.ComponentProvider;
import app.factory3.ApiHolder;
import app.factory3.ReceiptSourceProvider;
import factory2.HomeContentsFactory;
import factory2.HomeContentsModule;
import javax.inject.Provider;

public final class BookServiceModule implements ComicsModule {

    public Provider bookRepositoryProvider;
    public Provider getBooksHomeContentsProvider;
    public Provider provideBookRemoteDataSourceProvider;
    public Provider provideBookRemoteApiProvider;

    public BookServiceModule(HomeContentsModule homeContentsModule, ApiHolder service, GetBooksHomeContentsModule homeContentsUseCaseModule, BookRepositoryModule repositoryModule, BookRemoteApiModule apiModule, BookRemoteDataSourceModule remoteDataSourceModule, AppComponent componentProvider) {
        component = componentProvider;
        // Because the provider memoizes its result, presenterFactory returns the same instance on
        // every call to this module.
        serviceProvider = DoubleCheck.provider(new ReceiptSourceProvider(service));
        moduleFactoryA = new ComponentProvider(componentProvider, 7);
        moduleFactoryB = new ComponentProvider(componentProvider, 5);
        ComponentProvider moduleFactoryC = new ComponentProvider(componentProvider, 6);
        RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(componentProvider);
        // The chain has to be built in this order, because each factory takes the previous
        // provider as an argument. Nothing is created yet; the providers are only wired.
        provideBookRemoteApiProvider = DoubleCheck.provider(new BookRemoteApiModule_ProvideBookRemoteApiFactory(apiModule, moduleFactoryC, retrofitServiceProvider));
        provideBookRemoteDataSourceProvider = DoubleCheck.provider(new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(remoteDataSourceModule, provideBookRemoteApiProvider));
        bookRepositoryProvider = DoubleCheck.provider(new BookRepositoryModule_ProvideBookRepositoryFactory(repositoryModule, provideBookRemoteDataSourceProvider));
        getBooksHomeContentsProvider = DoubleCheck.provider(new GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(homeContentsUseCaseModule, bookRepositoryProvider));
        // Combines the use case provider with two component providers into the factory that
        // parentPresenterFactory returns.
        this.useCaseProvider = DoubleCheck.provider(new HomeContentsFactory(homeContentsModule, moduleFactoryA, moduleFactoryB, getBooksHomeContentsProvider));
    }

    public Provider serviceProvider;

    public ComponentProvider moduleFactoryA;
    public ComponentProvider moduleFactoryB;

    public Provider useCaseProvider;

    public final AppComponent component;

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory presenterFactory() {
        // The cast throws ClassCastException if the provided object is not a
        // ViewModelProvider.Factory.
        return (androidx.lifecycle.ViewModelProvider.Factory) serviceProvider.get();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory parentPresenterFactory() {
        return (androidx.lifecycle.ViewModelProvider.Factory) useCaseProvider.get();
    }

    @Override
    public final app.comic4.ServerEnvironment server() {
        // Not cached here; each call asks the component.
        return component.getServer();
    }
}
