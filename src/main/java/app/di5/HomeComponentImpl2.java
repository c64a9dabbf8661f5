/*
 * Builds, in one constructor pass, the provider graph for home content and user data.
 * Application-level objects come in through SwitchingProvider selectors and a Retrofit builder
 * provider; they feed remote APIs, data sources and repositories, which in turn feed the use-case
 * providers and finally sessionBindings. Most links are wrapped in Dagger's DoubleCheck, so each
 * object is created lazily on its first get() and then reused by every consumer that holds the
 * same wrapper. Fields must be assigned in dependency order, because each factory captures the
 * provider references as they stand when it is built.
 */
package app.di5;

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

import app.component.AppComponent;
import app.home4.AppDependencies;
import app.home4.HomeViewModelProvider;
import app.support.AppUtils;

public final class HomeComponentImpl2 implements GenreTabData {

    public final AppComponent component;
    /**
     * Built with selector 29 and, unlike the other selector-based providers here, typed as
     * app.di13.ComponentProvider; it is passed only to HomeViewModelProvider.create.
     */
    public app.di13.ComponentProvider sharedProvider;
    /**
     * Selector 4, which SwitchingProvider.get() resolves to authRepository().
     */
    public SwitchingProvider serviceProvider;
    /**
     * Selector 6, which SwitchingProvider.get() resolves to store().
     */
    public SwitchingProvider storeProvider;
    /**
     * Selector 3, resolved to userCacheDataSource(); consumed only by the user repository factory.
     */
    public SwitchingProvider userCacheSourceProvider;
    /**
     * Selector 5, which SwitchingProvider.get() resolves to serverEnvironment(); every remote API
     * factory below receives it together with retrofitProvider.
     */
    public SwitchingProvider preferencesProvider;
    /**
     * Shared by the user, user agreement and home API factories; it is not wrapped in DoubleCheck
     * here.
     */
    public RetrofitProvider2 retrofitProvider;

    /**
     * User chain: the two remote API providers feed userRemoteDataSource, which together with the
     * user cache feeds userRepository, which in turn feeds cachedUserRepository.
     */
    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userAgreementRemoteApi;
    public javax.inject.Provider userRemoteDataSource;
    public javax.inject.Provider userRepository;
    public javax.inject.Provider cachedUserRepository;

    /**
     * DoubleCheck over the main-navigation factory, whose input is an inline SwitchingProvider
     * with selector 0, that is mainRepository().
     */
    public javax.inject.Provider mainNavigationState;
    /**
     * Selector 1, resolved to excludedGenreRepository(); this one provider object is handed to
     * both excluded-genre factories.
     */
    public SwitchingProvider excludedGenreProvider;
    public javax.inject.Provider cancelStateExcludedGenres;
    public javax.inject.Provider getStateExcludedGenres;
    /**
     * Top of the graph; it is assigned last because it consumes the use-case providers built
     * before it.
     */
    public javax.inject.Provider sessionBindings;
    /**
     * Home chain: the cache and remote data sources feed homeRepository, which feeds both
     * getHomeContents and getHomeRecents.
     */
    public javax.inject.Provider homeCacheDataSource;
    public javax.inject.Provider homeRemoteApi;
    public javax.inject.Provider homeRemoteDataSource;
    public javax.inject.Provider homeRepository;
    public javax.inject.Provider getHomeContents;
    public javax.inject.Provider getHomeRecents;

    public HomeComponentImpl2(AppDependencies appDependencies, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        this.component = appComponent;
        // Base providers come first. Every factory below captures these fields at construction, so
        // assigning them later would hand null references to the factories.
        this.storeProvider = new SwitchingProvider(appComponent, 6);
        this.sharedProvider = new app.di13.ComponentProvider(appComponent, 29);
        this.serviceProvider = new SwitchingProvider(appComponent, 4);
        this.userCacheSourceProvider = new SwitchingProvider(appComponent, 3);
        this.preferencesProvider = new SwitchingProvider(appComponent, 5);
        this.retrofitProvider = new RetrofitProvider2(appComponent);
        // DoubleCheck.provider makes the API a lazy singleton within this component: the factory
        // runs on the first get(), and its result is returned on every later call.
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        // Obtained from AppUtils and not wrapped in DoubleCheck here; it needs both API fields set
        // on the two lines above.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheSourceProvider, this.userRemoteDataSource));
        // Takes the DoubleCheck-wrapped userRepository, so whatever this provider produces is
        // built on a single repository instance.
        this.cachedUserRepository = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
        // This SwitchingProvider with selector 0 is created inline and kept in no field, since no
        // other binding here uses mainRepository().
        this.mainNavigationState = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new SwitchingProvider(appComponent, 0)));
        this.excludedGenreProvider = new SwitchingProvider(appComponent, 1);
        // The cancel and get use cases share excludedGenreProvider, so both read
        // excludedGenreRepository() through the same provider object.
        this.cancelStateExcludedGenres = dagger.internal.DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenreProvider));
        this.getStateExcludedGenres = dagger.internal.DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenreProvider));
        // Selector 2 supplies homeCacheDataAccessObject() to the cache data source factory.
        this.homeCacheDataSource = dagger.internal.DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new SwitchingProvider(appComponent, 2)));
        this.homeRemoteApi = dagger.internal.DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        // Depends on homeRemoteApi, which must already be assigned on the line above.
        this.homeRemoteDataSource = dagger.internal.DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
        // Needs both home data sources, so it comes after them.
        this.homeRepository = dagger.internal.DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
        // Both home use cases receive the same homeRepository wrapper, so after the first get()
        // they share one repository instance.
        this.getHomeContents = dagger.internal.DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, this.homeRepository));
        this.getHomeRecents = dagger.internal.DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, this.homeRepository));
        // Ten providers from above go into create, and DoubleCheck makes the result a single lazy
        // instance for this component.
        this.sessionBindings = dagger.internal.DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, this.storeProvider, this.sharedProvider, this.serviceProvider, this.cachedUserRepository, this.mainNavigationState, this.cancelStateExcludedGenres, this.getStateExcludedGenres, this.getHomeContents, this.getHomeRecents));
    }
}
