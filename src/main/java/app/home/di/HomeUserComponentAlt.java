/*
 * Wires the same chain of home providers as HomeUserComponent, from application component objects
 * through remote APIs, data sources and repository to the use cases and homeViewModelProvider. It
 * differs in a few inputs: userPreferenceProvider comes from MainNavigationModule via
 * ViewerProviderC, SwitchingProvider ids run from 23 to 29, and the Retrofit builder comes from
 * RetrofitBuilderProvider2. The view model's first provider is a ComponentDependencyProvider with
 * id 0, which supplies the Store. As before, memoized links are created lazily on first get(), and
 * the constructor order follows the dependency order.
 */
package app.home.di;

import app.component.AppComponent;
import app.di.factory.MainNavigationModule;
import app.di.factory.ViewerProviderC;
import app.di5.SwitchingProvider;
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

public final class HomeUserComponentAlt implements Flow {

  /**
   * The same appComponent is passed to ComponentDependencyProvider, every SwitchingProvider and
   * RetrofitBuilderProvider2.
   */
  public final AppComponent component;

  public javax.inject.Provider userPreferenceProvider;

  public javax.inject.Provider homeCacheDataSourceProvider;

  public SwitchingProvider remoteServiceProvider;

  public RetrofitBuilderProvider2 retrofitBuilderProvider;

  public javax.inject.Provider homeRemoteDataSourceProvider;

  public javax.inject.Provider getStateExcludedGenresProvider;

  public javax.inject.Provider homeRepositoryProvider;

  public javax.inject.Provider getHomeContentsProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the object and every later call returns
   * that instance.
   */
  public javax.inject.Provider homeViewModelProvider;

  /**
   * A single SwitchingProvider with id 25 that both excluded-genre use-case factories read from.
   */
  public SwitchingProvider excludedGenreRepositoryProvider;

  public javax.inject.Provider cancelStateExcludedGenresProvider;

  public javax.inject.Provider mainNavigationStateProvider;

  public SwitchingProvider storeProvider;

  public SwitchingProvider apiServiceProvider;

  /**
   * A ComponentDependencyProvider fixed at id 0, so its get() goes through getStore() and returns
   * the component's Store.
   */
  public ComponentDependencyProvider serviceProvider;

  public javax.inject.Provider scopedUserRepositoryProvider;

  public javax.inject.Provider userRepositoryFactoryProvider;

  public SwitchingProvider rankingCacheProvider;

  public javax.inject.Provider homeRemoteApiProvider;

  public javax.inject.Provider getHomeCurationsProvider;

  public javax.inject.Provider userRemoteApiProvider;

  public javax.inject.Provider userAgreementRemoteApiProvider;

  public javax.inject.Provider userRemoteDataSourceProvider;

  public HomeUserComponentAlt(AppDependencies appDependencies, MainNavigationModule mainNavigationModule,
      SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
      GetStateMainNavigationModule getStateMainNavigationModule,
      GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule,
      CancelStateExcludedGenresModule cancelStateExcludedGenresModule,
      GetStateExcludedGenresModule getStateExcludedGenresModule,
      HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule,
      HomeCacheDataSourceModule homeCacheDataSourceModule,
      HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule,
      UserRemoteApiModule userRemoteApiModule,
      UserRemoteDataSourceModule userRemoteDataSourceModule,
      UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
    component = appComponent;
    // Memoized by DoubleCheck: ViewerProviderC's get() runs once, and later calls reuse that
    // result.
    userPreferenceProvider = dagger.internal.DoubleCheck.provider(new ViewerProviderC(mainNavigationModule));
    // Id 0 routes get() to getStore(). Changing it to 7 would hand the view model a
    // ServerEnvironment instead, with no compile error because the provider is raw.
    serviceProvider = new ComponentDependencyProvider(appComponent, 0);
    // These ids belong to SwitchingProvider's own table. They overlap numbers used by
    // ComponentDependencyProvider, but they are not looked up there.
    storeProvider = new SwitchingProvider(appComponent, 23);
    apiServiceProvider = new SwitchingProvider(appComponent, 28);
    rankingCacheProvider = new SwitchingProvider(appComponent, 27);
    remoteServiceProvider = new SwitchingProvider(appComponent, 29);
    // Shared by the user, user agreement and home remote API factories. Each get() casts the
    // component and returns its Retrofit.Builder.
    retrofitBuilderProvider = new RetrofitBuilderProvider2(appComponent);
    // Must follow the assignment of remoteServiceProvider and retrofitBuilderProvider, because the
    // factory captures those references immediately.
    userRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, remoteServiceProvider,
            retrofitBuilderProvider));
    userAgreementRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule,
            remoteServiceProvider, retrofitBuilderProvider));
    // Left unwrapped here. Any scoping of the user remote data source happens inside AppUtils.
    userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule,
        userRemoteApiProvider, userAgreementRemoteApiProvider);
    // Needs rankingCacheProvider (id 27) and the user remote data source to exist before this
    // line.
    userRepositoryFactoryProvider = dagger.internal.DoubleCheck.provider(
        new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, rankingCacheProvider,
            userRemoteDataSourceProvider));
    // The view model receives this provider, not userRepositoryFactoryProvider.
    scopedUserRepositoryProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule,
        userRepositoryFactoryProvider);
    // Kept local: only the navigation-state factory holds this id-24 provider.
    SwitchingProvider mainNavigationDependencyProvider = new SwitchingProvider(appComponent, 24);
    mainNavigationStateProvider = dagger.internal.DoubleCheck.provider(
        new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule,
            mainNavigationDependencyProvider));
    excludedGenreRepositoryProvider = new SwitchingProvider(appComponent, 25);
    cancelStateExcludedGenresProvider = dagger.internal.DoubleCheck.provider(
        new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule,
            excludedGenreRepositoryProvider));
    // Alias of the same id-25 object, so both excluded-genre use cases share one provider.
    SwitchingProvider excludedGenreProvider = excludedGenreRepositoryProvider;
    getStateExcludedGenresProvider = dagger.internal.DoubleCheck.provider(
        new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule,
            excludedGenreProvider));
    // A local id-26 provider held only by the home cache data source factory.
    SwitchingProvider homeCacheDependencyProvider = new SwitchingProvider(appComponent, 26);
    homeCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(
        new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule,
            homeCacheDependencyProvider));
    // Draws on the same remoteServiceProvider and retrofitBuilderProvider as the two user API
    // factories.
    homeRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, remoteServiceProvider,
            retrofitBuilderProvider));
    homeRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(
        new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule,
            homeRemoteApiProvider));
    // Joins the memoized cache and remote data sources, so every consumer of the repository shares
    // one of each.
    homeRepositoryProvider = dagger.internal.DoubleCheck.provider(
        new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, homeCacheDataSourceProvider,
            homeRemoteDataSourceProvider));
    // Contents and curations both take homeRepositoryProvider and therefore share one repository
    // instance.
    getHomeContentsProvider = dagger.internal.DoubleCheck.provider(
        new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, homeRepositoryProvider));
    getHomeCurationsProvider = dagger.internal.DoubleCheck.provider(
        new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, homeRepositoryProvider));
    // Built last, from appDependencies and nine providers. serviceProvider, storeProvider and
    // apiServiceProvider arrive unwrapped, so their per-call behaviour comes from
    // ComponentDependencyProvider and SwitchingProvider.
    homeViewModelProvider = dagger.internal.DoubleCheck.provider(
        HomeViewModelProvider.create(appDependencies, serviceProvider, storeProvider, apiServiceProvider,
            scopedUserRepositoryProvider, mainNavigationStateProvider,
            cancelStateExcludedGenresProvider, getStateExcludedGenresProvider,
            getHomeContentsProvider, getHomeCurationsProvider));
  }
}
