/*
 * Builds the provider graph behind the home screen. App-level objects are exposed as providers
 * over the application component, then fed through module factories into remote APIs, data
 * sources, repositories and use cases, and last into HomeViewModelProvider. All wiring happens
 * once in the constructor, and the fields keep the providers for later reads. Providers wrapped in
 * DoubleCheck create their value on the first get() and return that same instance afterwards, so
 * the user repository and the home repository are each shared by everything that depends on them
 * within this component.
 */
package app.di5;

import app.component.AppComponent;
import app.di15.ProviderSwitch;
import app.home4.AppDependencies;
import app.home4.HomeViewModelProvider;
import app.support.AppUtils;

import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.genre.excluded.di.CancelStateExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory;
import com.lorvarix.library.domain.home.di.GetHomeContentsModule;
import com.lorvarix.library.domain.home.di.GetHomeContentsModule_ProvideGetHomeContentsFactory;
import com.lorvarix.library.domain.home.di.GetHomeCurationsModule;
import com.lorvarix.library.domain.home.di.GetHomeCurationsModule_ProvideGetHomeRecentsFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The fields are public and non-final, so reassigning one after construction leaves the providers
 * built from it still holding the old object.
 */
public final class HomeUserComponent implements HomeComponent {
    public final AppComponent component;

    /**
     * Direct views of the application component. In ComponentProvider.get(), ids 4, 2, 1 and 3
     * select the store, the auth repository, the user cache source and the server environment, and
     * each get() reads the component again.
     */
    public ComponentProvider storeProvider;
    public ComponentProvider remoteServiceProvider;
    public ComponentProvider userCacheProvider;
    public ComponentProvider serverEnvironmentProvider;
    public RetrofitProvider retrofitProvider;
    public Provider userRemoteApiProvider;
    public Provider userAgreementApiProvider;
    public Provider userRemoteDataSourceProvider;
    public Provider userRepositoryProvider;
    public Provider syncUserAdultPreferenceProvider;
    public Provider mainNavigationStateProvider;
    public ProviderSwitch rxServiceProvider;
    public ProviderSwitch excludedGenreGateProvider;
    public Provider cancelStateExcludedGenresProvider;
    public Provider getStateExcludedGenresProvider;
    public Provider homeCacheDataSourceProvider;
    public Provider homeRemoteDataSourceProvider;
    public Provider homeRemoteApiProvider;
    public Provider homeRepositoryProvider;
    public Provider useCaseFactoryProvider;
    public Provider getHomeContentsProvider;
    public Provider getHomeRecentsProvider;

    /**
     * Assigns providers in dependency order: each factory receives the provider objects as they
     * stand at that moment. A provider must therefore be built before any line that passes it on,
     * or the factory would be handed null.
     */
    public HomeUserComponent(AppDependencies appDependencies, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        component = appComponent;
        storeProvider = new ComponentProvider(appComponent, 4);
        rxServiceProvider = new ProviderSwitch(appComponent, 27);
        remoteServiceProvider = new ComponentProvider(appComponent, 2);
        userCacheProvider = new ComponentProvider(appComponent, 1);
        serverEnvironmentProvider = new ComponentProvider(appComponent, 3);
        // One RetrofitProvider serves the user API, the user agreement API and the home API; the
        // local variable and the field refer to the same object.
        RetrofitProvider retrofitProvider2 = new RetrofitProvider(appComponent);
        retrofitProvider = retrofitProvider2;
        // Both user-side APIs are built from the server environment and the Retrofit.Builder that
        // retrofitProvider supplies, and DoubleCheck caches each one after its first creation.
        userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, serverEnvironmentProvider, retrofitProvider2));
        userAgreementApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, serverEnvironmentProvider, retrofitProvider));
        userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, userRemoteApiProvider, userAgreementApiProvider);
        // The user repository combines the local user cache with the remote data source assembled
        // from the two APIs above, and in turn feeds the adult preference sync use case.
        userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, userCacheProvider, userRemoteDataSourceProvider));
        syncUserAdultPreferenceProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepositoryProvider);
        // A separate ProviderSwitch with id 28 is created inline and kept in no field, so only the
        // main navigation factory holds it.
        mainNavigationStateProvider = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new ProviderSwitch(appComponent, 28)));
        excludedGenreGateProvider = new ProviderSwitch(appComponent, 29);
        // Both excluded genre use cases share the one excludedGenreGateProvider instance built
        // just above.
        cancelStateExcludedGenresProvider = DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, excludedGenreGateProvider));
        getStateExcludedGenresProvider = DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, excludedGenreGateProvider));
        // Home data comes from two sides: a cache source over the home cache DAO
        // (ComponentProvider id 0) and a remote source over the home API. The home repository
        // combines them, and the contents and recents use cases both read from that one cached
        // repository.
        homeCacheDataSourceProvider = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new ComponentProvider(appComponent, 0)));
        homeRemoteApiProvider = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, serverEnvironmentProvider, retrofitProvider));
        homeRemoteDataSourceProvider = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, homeRemoteApiProvider));
        homeRepositoryProvider = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, homeCacheDataSourceProvider, homeRemoteDataSourceProvider));
        getHomeContentsProvider = DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, homeRepositoryProvider));
        getHomeRecentsProvider = DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, homeRepositoryProvider));
        // Built last because it takes the store, rxServiceProvider, the auth repository and all
        // six use case providers created above. DoubleCheck makes the created result shared.
        useCaseFactoryProvider = DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, storeProvider, rxServiceProvider, remoteServiceProvider, syncUserAdultPreferenceProvider, mainNavigationStateProvider, cancelStateExcludedGenresProvider, getStateExcludedGenresProvider, getHomeContentsProvider, getHomeRecentsProvider));
    }
}
