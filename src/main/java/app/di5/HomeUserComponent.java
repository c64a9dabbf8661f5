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

import en.Provider2;

import fm.DoubleCheck;

/**
 * Wires the home screen's dependency graph from AppComponent and the data and domain modules.
 * Providers are kept in fields so that later factories can take them as inputs.
 */
public final class HomeUserComponent implements HomeComponent {
    public final AppComponent component;

    public ComponentProvider storeProvider;
    public ComponentProvider remoteServiceProvider;
    public ComponentProvider userCacheProvider;
    public ComponentProvider serverEnvironmentProvider;
    public RetrofitProvider retrofitProvider;
    public Provider2 userRemoteApiProvider;
    public Provider2 userAgreementApiProvider;
    public Provider2 userRemoteDataSourceProvider;
    public Provider2 userRepositoryProvider;
    public Provider2 syncUserAdultPreferenceProvider;
    public Provider2 mainNavigationStateProvider;
    public ProviderSwitch rxServiceProvider;
    public ProviderSwitch excludedGenreGateProvider;
    public Provider2 cancelStateExcludedGenresProvider;
    public Provider2 getStateExcludedGenresProvider;
    public Provider2 homeCacheDataSourceProvider;
    public Provider2 homeRemoteDataSourceProvider;
    public Provider2 homeRemoteApiProvider;
    public Provider2 homeRepositoryProvider;
    public Provider2 useCaseFactoryProvider;
    public Provider2 getHomeContentsProvider;
    public Provider2 getHomeRecentsProvider;

    public HomeUserComponent(AppDependencies appDependencies, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        // The order of these assignments is the dependency order. Each factory receives a field's
        // value at the moment it is built, so a provider must be assigned before any line that
        // passes it on. Moving a line earlier would hand a factory null.
        component = appComponent;
        // ComponentProvider ids pick the accessor: 4 store, 2 auth session, 1 user cache, 3 server
        // environment. See ComponentProvider.get().
        storeProvider = new ComponentProvider(appComponent, 4);
        rxServiceProvider = new ProviderSwitch(appComponent, 27);
        remoteServiceProvider = new ComponentProvider(appComponent, 2);
        userCacheProvider = new ComponentProvider(appComponent, 1);
        serverEnvironmentProvider = new ComponentProvider(appComponent, 3);
        RetrofitProvider retrofitProvider2 = new RetrofitProvider(appComponent);
        retrofitProvider = retrofitProvider2;
        // The user and agreement APIs share the same server-environment provider and Retrofit
        // builder provider. The local retrofitProvider2 and the field are the same object.
        userRemoteApiProvider = DoubleCheck.wrap(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, serverEnvironmentProvider, retrofitProvider2));
        userAgreementApiProvider = DoubleCheck.wrap(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, serverEnvironmentProvider, retrofitProvider));
        // The user data source needs both APIs above. The user repository then combines it with
        // the user cache.
        userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, userRemoteApiProvider, userAgreementApiProvider);
        userRepositoryProvider = DoubleCheck.wrap(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, userCacheProvider, userRemoteDataSourceProvider));
        syncUserAdultPreferenceProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepositoryProvider);
        // ProviderSwitch 28 is created inline and kept in no field, so only this factory holds it.
        mainNavigationStateProvider = DoubleCheck.wrap(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new ProviderSwitch(appComponent, 28)));
        // One ProviderSwitch instance feeds both the cancel-state and get-state excluded-genre use
        // cases.
        excludedGenreGateProvider = new ProviderSwitch(appComponent, 29);
        cancelStateExcludedGenresProvider = DoubleCheck.wrap(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, excludedGenreGateProvider));
        getStateExcludedGenresProvider = DoubleCheck.wrap(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, excludedGenreGateProvider));
        // Home cache DAO provider, id 0, created inline for this factory only.
        homeCacheDataSourceProvider = DoubleCheck.wrap(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new ComponentProvider(appComponent, 0)));
        homeRemoteApiProvider = DoubleCheck.wrap(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, serverEnvironmentProvider, retrofitProvider));
        homeRemoteDataSourceProvider = DoubleCheck.wrap(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, homeRemoteApiProvider));
        // The home repository needs both the cache and remote home sources, so both must be
        // assigned first.
        homeRepositoryProvider = DoubleCheck.wrap(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, homeCacheDataSourceProvider, homeRemoteDataSourceProvider));
        getHomeContentsProvider = DoubleCheck.wrap(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, homeRepositoryProvider));
        getHomeRecentsProvider = DoubleCheck.wrap(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, homeRepositoryProvider));
        // Comes last because it takes ten providers built above. appDependencies is used only
        // here.
        useCaseFactoryProvider = DoubleCheck.wrap(HomeViewModelProvider.create(appDependencies, storeProvider, rxServiceProvider, remoteServiceProvider, syncUserAdultPreferenceProvider, mainNavigationStateProvider, cancelStateExcludedGenresProvider, getStateExcludedGenresProvider, getHomeContentsProvider, getHomeRecentsProvider));
    }
}
