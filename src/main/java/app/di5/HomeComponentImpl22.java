/*
 * Wires a provider graph for home content and user data in one constructor pass. SwitchingProvider
 * selectors 7 to 14 bring in application-level objects, and ApiRetrofitProvider brings in the
 * Retrofit builder; these feed remote APIs, data sources, repositories, use cases and lastly
 * sessionBindings. DoubleCheck wrappers make most links lazy singletons scoped to this object, so
 * a value is built on its first get() and shared afterwards. The constructor order matters,
 * because each factory keeps the provider references it was given when it was created.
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

public final class HomeComponentImpl22 implements HomeComponentContract {

    /**
     * Selector 7, which SwitchingProvider.get() resolves to localePreferences(); it is passed only
     * to HomeViewModelProvider.create.
     */
    public SwitchingProvider sharedProvider;
    /**
     * Selector 12 resolves to authRepository(), since the switch cases repeat every eight (12 − 8
     * = 4).
     */
    public SwitchingProvider serviceProvider;
    /**
     * Selector 14 resolves to store() (14 − 8 = 6).
     */
    public SwitchingProvider storeProvider;

    /**
     * Reads the Retrofit.Builder from the component on each get(); the three remote API factories
     * share it.
     */
    public ApiRetrofitProvider retrofitProvider;
    /**
     * Selector 13 resolves to serverEnvironment() (13 − 8 = 5); every remote API factory takes it
     * together with retrofitProvider.
     */
    public SwitchingProvider preferencesProvider;
    /**
     * Selector 11, resolved to userCacheDataSource() (11 − 8 = 3).
     */
    public SwitchingProvider userCacheSourceProvider;

    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userAgreementRemoteApi;

    /**
     * Comes from AppUtils over the two user API providers; it is not wrapped in DoubleCheck here.
     */
    public javax.inject.Provider userRemoteDataSource;

    public javax.inject.Provider userRepository;
    /**
     * Built by AppUtils from the DoubleCheck-wrapped userRepository and passed to
     * HomeViewModelProvider.create.
     */
    public javax.inject.Provider cachedUserRepository;

    public javax.inject.Provider mainNavigationState;

    /**
     * Selector 9, resolved to excludedGenreRepository(); it is shared by the cancel and get
     * excluded-genre factories.
     */
    public SwitchingProvider excludedGenreProvider;
    public javax.inject.Provider cancelStateExcludedGenres;
    public javax.inject.Provider getStateExcludedGenres;

    /**
     * Final output of the graph, assigned after every provider it consumes.
     */
    public javax.inject.Provider sessionBindings;
    /**
     * Shared by getHomeContents and getHomeRecents, so both use cases work on one repository
     * instance once it is first requested.
     */
    public javax.inject.Provider homeRepository;

    public javax.inject.Provider getHomeContents;
    public javax.inject.Provider getHomeRecents;

    public javax.inject.Provider homeCacheDataSource;
    public javax.inject.Provider homeRemoteApi;
    public javax.inject.Provider homeRemoteDataSource;

    /**
     * Constructor argument kept here; each selector provider and retrofitProvider receives the
     * same component.
     */
    public final AppComponent component;

    public HomeComponentImpl22(AppDependencies appDependencies, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        this.component = appComponent;
        // Base providers are assigned before any factory, because the factories capture these
        // fields at construction and would otherwise receive null.
        this.storeProvider = new SwitchingProvider(appComponent, 14);
        this.sharedProvider = new SwitchingProvider(appComponent, 7);
        this.serviceProvider = new SwitchingProvider(appComponent, 12);
        this.userCacheSourceProvider = new SwitchingProvider(appComponent, 11);
        this.preferencesProvider = new SwitchingProvider(appComponent, 13);
        this.retrofitProvider = new ApiRetrofitProvider(appComponent);
        // The factory runs once on the first get() through DoubleCheck, and its result is then
        // reused for this component.
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        // Needs userRemoteApi and userAgreementRemoteApi, both assigned on the lines directly
        // above.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheSourceProvider, this.userRemoteDataSource));
        // Wraps the user repository provider.
        this.cachedUserRepository = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
        // Selector 8 resolves to mainRepository() (8 − 8 = 0); this SwitchingProvider is created
        // inline and kept in no field.
        this.mainNavigationState = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new SwitchingProvider(appComponent, 8)));
        this.excludedGenreProvider = new SwitchingProvider(appComponent, 9);
        // The cancel and get use cases both receive excludedGenreProvider, so each reads
        // excludedGenreRepository() through that one provider.
        this.cancelStateExcludedGenres = dagger.internal.DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenreProvider));
        this.getStateExcludedGenres = dagger.internal.DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenreProvider));
        // Selector 10 gives homeCacheDataAccessObject() (10 − 8 = 2) to the cache data source
        // factory.
        this.homeCacheDataSource = dagger.internal.DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(
                homeCacheDataSourceModule, new SwitchingProvider(appComponent, 10)));
        this.homeRemoteApi = dagger.internal.DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.preferencesProvider, this.retrofitProvider));
        this.homeRemoteDataSource = dagger.internal.DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
        // Requires both home data sources, so it is built after them.
        this.homeRepository = dagger.internal.DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
        this.getHomeContents = dagger.internal.DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, this.homeRepository));
        // Takes the same homeRepository wrapper as getHomeContents.
        this.getHomeRecents = dagger.internal.DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, this.homeRepository));
        // Last step: create receives ten providers from above, and DoubleCheck turns the result
        // into one lazy instance.
        this.sessionBindings = dagger.internal.DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, this.storeProvider, this.sharedProvider, this.serviceProvider, this.cachedUserRepository, this.mainNavigationState, this.cancelStateExcludedGenres, this.getStateExcludedGenres, this.getHomeContents, this.getHomeRecents));
    }
}
