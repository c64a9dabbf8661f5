/*
 * Assembles providers on top of an AppComponent, ending in viewModelFactory from
 * HomeViewModelProvider.create. The bottom layer is ComponentProvider wrappers plus
 * RetrofitProviderC. Remote API factories draw on that layer, data sources and repositories draw
 * on the APIs, and the use-case providers draw on the repositories. DoubleCheck.provider wraps
 * most links, so each creates its object lazily on the first get and returns it on every later
 * call. Fields are passed to factories as soon as they are set, so each assignment must come after
 * the fields it reads.
 */
package app.di5;

import app.component.AppComponent;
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
 * Stores each intermediate provider in a field so the constructor can give one provider object to
 * more than one factory.
 */
public final class HomeComponentImplC implements HomeComponentC {
    public final AppComponent dependencies;
    /**
     * These ComponentProviders stay unwrapped. The three stores are passed directly to create,
     * userLocalStore is passed to the user repository, and userAuthState is passed to all three
     * remote API factories.
     */
    public ComponentProvider userPreferenceStore;
    public ComponentProvider genreStore;
    public ComponentProvider homeStore;
    public ComponentProvider userLocalStore;
    public ComponentProvider userAuthState;
    /**
     * Left without DoubleCheck, so each get on it requests a Retrofit.Builder from the component
     * again.
     */
    public RetrofitProviderC retrofitProvider;
    public Provider userRemoteApi;
    public Provider userAgreementRemoteApi;
    public Provider userRemoteDataSource;
    /**
     * userRepositoryProvider holds the cached repository. userRepository is what
     * provideSyncUserAdultPreference derives from it, and only the latter goes to create.
     */
    public Provider userRepositoryProvider;
    public Provider userRepository;
    public Provider getStateMainNavigation;
    public ComponentProvider excludedGenresStore;
    public Provider cancelStateExcludedGenres;
    public Provider getStateExcludedGenres;
    public Provider homeCacheDataSource;
    public Provider homeRemoteApi;
    public Provider homeRemoteDataSource;
    /**
     * Because this is a DoubleCheck provider read by both getHomeContents and getHomeRecents, the
     * two use cases get the same repository instance.
     */
    public Provider homeRepository;
    public Provider getHomeContents;
    public Provider getHomeRecents;
    public Provider viewModelFactory;

    /**
     * Each module is handed only to its corresponding factory or AppUtils call, and neither the
     * modules nor homeDependencies is kept in a field.
     */
    public HomeComponentImplC(
            AppDependencies homeDependencies,
            SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
            GetStateMainNavigationModule getStateMainNavigationModule,
            GetHomeContentsModule getHomeContentsModule,
            GetHomeCurationsModule getHomeCurationsModule,
            CancelStateExcludedGenresModule cancelStateExcludedGenresModule,
            GetStateExcludedGenresModule getStateExcludedGenresModule,
            HomeRepositoryModule homeRepositoryModule,
            UserRepositoryModule userRepositoryModule,
            HomeCacheDataSourceModule homeCacheDataSourceModule,
            HomeRemoteApiModule homeRemoteApiModule,
            HomeRemoteDataSourceModule homeRemoteDataSourceModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            AppComponent appComponent) {

        this.dependencies = appComponent;
        // Each ComponentProvider combines appComponent with an integer. The eight integers passed
        // in this constructor, counting the two inline ones, are pairwise distinct.
        this.userPreferenceStore = new ComponentProvider(appComponent, 28);
        this.genreStore = new ComponentProvider(appComponent, 21);
        this.homeStore = new ComponentProvider(appComponent, 26);
        this.userLocalStore = new ComponentProvider(appComponent, 25);
        this.userAuthState = new ComponentProvider(appComponent, 27);
        // RetrofitProviderC performs its AppComponent2 cast only when get is called, so an
        // incompatible component fails with a ClassCastException at that point, not during
        // construction.
        this.retrofitProvider = new RetrofitProviderC(appComponent);

        // Java evaluates userAuthState and retrofitProvider when this factory is built, so both
        // must be assigned above; otherwise the factory would keep null.
        this.userRemoteApi =
                DoubleCheck.provider(
                        new UserRemoteApiModule_ProvideUserRemoteApiFactory(
                                userRemoteApiModule,
                                this.userAuthState,
                                this.retrofitProvider));
        this.userAgreementRemoteApi =
                DoubleCheck.provider(
                        new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                                userAgreementRemoteApiModule,
                                this.userAuthState,
                                this.retrofitProvider));
        // Comes from AppUtils with no DoubleCheck wrapper here and reads both user API providers,
        // so those are assigned before it.
        this.userRemoteDataSource =
                AppUtils.provideUserRemoteDataSource(
                        userRemoteDataSourceModule,
                        this.userRemoteApi,
                        this.userAgreementRemoteApi);
        this.userRepositoryProvider =
                DoubleCheck.provider(
                        new UserRepositoryModule_ProvideUserRepositoryFactory(
                                userRepositoryModule,
                                this.userLocalStore,
                                this.userRemoteDataSource));
        // Reads userRepositoryProvider, so it must follow that assignment; its result is not
        // wrapped in DoubleCheck here.
        this.userRepository =
                AppUtils.provideSyncUserAdultPreference(
                        syncUserAdultPreferenceModule,
                        this.userRepositoryProvider);
        // The ComponentProvider made inline here is not kept in any field, so only the navigation
        // factory holds it.
        this.getStateMainNavigation =
                DoubleCheck.provider(
                        new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                                getStateMainNavigationModule,
                                new ComponentProvider(appComponent, 22)));
        this.excludedGenresStore = new ComponentProvider(appComponent, 23);
        // The cancel and get factories are given the identical excludedGenresStore object.
        this.cancelStateExcludedGenres =
                DoubleCheck.provider(
                        new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(
                                cancelStateExcludedGenresModule,
                                this.excludedGenresStore));
        this.getStateExcludedGenres =
                DoubleCheck.provider(
                        new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(
                                getStateExcludedGenresModule,
                                this.excludedGenresStore));
        // Like the navigation one, this inline ComponentProvider lives only inside the cache data
        // source factory.
        this.homeCacheDataSource =
                DoubleCheck.provider(
                        new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(
                                homeCacheDataSourceModule,
                                new ComponentProvider(appComponent, 24)));
        // Receives the same userAuthState and retrofitProvider as both user API factories.
        this.homeRemoteApi =
                DoubleCheck.provider(
                        new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(
                                homeRemoteApiModule,
                                this.userAuthState,
                                this.retrofitProvider));
        // Wraps homeRemoteApi, which must be assigned first.
        this.homeRemoteDataSource =
                DoubleCheck.provider(
                        new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(
                                homeRemoteDataSourceModule,
                                this.homeRemoteApi));
        // Requires both the cache and remote home data sources. For example, placing this after
        // getHomeContents would pass null to that factory.
        this.homeRepository =
                DoubleCheck.provider(
                        new HomeRepositoryModule_ProvideHomeRepositoryFactory(
                                homeRepositoryModule,
                                this.homeCacheDataSource,
                                this.homeRemoteDataSource));
        this.getHomeContents =
                DoubleCheck.provider(
                        new GetHomeContentsModule_ProvideGetHomeContentsFactory(
                                getHomeContentsModule,
                                this.homeRepository));
        // Reads the same homeRepository provider as getHomeContents, so contents and recents share
        // one repository.
        this.getHomeRecents =
                DoubleCheck.provider(
                        new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(
                                getHomeCurationsModule,
                                this.homeRepository));
        // Last step, since it reads nine fields set above. All are Provider except
        // homeDependencies, so a swapped argument may compile silently; keep create's parameter
        // order.
        this.viewModelFactory =
                DoubleCheck.provider(
                        HomeViewModelProvider.create(
                                homeDependencies,
                                this.userPreferenceStore,
                                this.genreStore,
                                this.homeStore,
                                this.userRepository,
                                this.getStateMainNavigation,
                                this.cancelStateExcludedGenres,
                                this.getStateExcludedGenres,
                                this.getHomeContents,
                                this.getHomeRecents));
    }
}
