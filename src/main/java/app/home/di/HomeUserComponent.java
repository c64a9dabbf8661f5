/*
 * Builds, once and entirely in its constructor, a graph of providers that ends in
 * homeViewModelProvider. Objects owned by the application component come in through
 * SwitchingProvider and RetrofitBuilderProvider instances. These feed remote API, remote data
 * source, cache and repository providers, which feed the domain use-case providers, and all of
 * them meet in HomeViewModelProvider.create. Most links are wrapped in
 * dagger.internal.DoubleCheck, so each yields one lazily created instance for the life of this
 * component. Statements run in dependency order because each factory captures the provider
 * references it is given when it is constructed.
 */
package app.home.di;

import app.component.AppComponent;
import app.di.factory.HistoryFactoryModule;
import app.di.factory.HistoryProviderA;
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

public final class HomeUserComponent implements ErrorDialogDelegate {

  /**
   * The constructor hands the same appComponent to every SwitchingProvider and to
   * RetrofitBuilderProvider.
   */
  public final AppComponent component;

  public javax.inject.Provider userPreferenceProvider;

  public javax.inject.Provider homeCacheDataSourceProvider;

  public SwitchingProvider remoteServiceProvider;

  public RetrofitBuilderProvider retrofitBuilderProvider;

  public javax.inject.Provider homeRemoteDataSourceProvider;

  public javax.inject.Provider getStateExcludedGenresProvider;

  public javax.inject.Provider homeRepositoryProvider;

  public javax.inject.Provider getHomeContentsProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the object and every later call returns
   * that same instance.
   */
  public javax.inject.Provider homeViewModelProvider;

  /**
   * A single SwitchingProvider with id 17 that both excluded-genre use-case factories read from.
   */
  public SwitchingProvider excludedGenreRepositoryProvider;

  public javax.inject.Provider cancelStateExcludedGenresProvider;

  public javax.inject.Provider mainNavigationStateProvider;

  public SwitchingProvider loggingServiceProvider;

  public SwitchingProvider storeProvider;

  public SwitchingProvider apiServiceProvider;

  public javax.inject.Provider scopedUserRepositoryProvider;

  public javax.inject.Provider userRepositoryFactoryProvider;

  public SwitchingProvider rankingCacheProvider;

  public javax.inject.Provider homeRemoteApiProvider;

  public javax.inject.Provider getHomeCurationsProvider;

  public javax.inject.Provider userRemoteApiProvider;

  public javax.inject.Provider userAgreementRemoteApiProvider;

  public javax.inject.Provider userRemoteDataSourceProvider;

  public HomeUserComponent(AppDependencies appDependencies, HistoryFactoryModule historyFactoryModule,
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
    // DoubleCheck.provider memoizes: the wrapped factory runs only on the first get(), and later
    // calls return the cached value.
    userPreferenceProvider = dagger.internal.DoubleCheck.provider(new HistoryProviderA(historyFactoryModule));
    // What each id returns is decided inside SwitchingProvider. If these lines are copied or
    // reordered, each field must keep its id, or its consumers will receive a different object.
    storeProvider = new SwitchingProvider(appComponent, 22);
    loggingServiceProvider = new SwitchingProvider(appComponent, 15);
    apiServiceProvider = new SwitchingProvider(appComponent, 20);
    rankingCacheProvider = new SwitchingProvider(appComponent, 19);
    remoteServiceProvider = new SwitchingProvider(appComponent, 21);
    // Each get() casts the component and returns its Retrofit.Builder. The user, user agreement
    // and home remote API factories below all share this one provider.
    retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
    // Created only after remoteServiceProvider and retrofitBuilderProvider are assigned. A factory
    // built earlier would capture null field values instead.
    userRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, remoteServiceProvider,
            retrofitBuilderProvider));
    userAgreementRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule,
            remoteServiceProvider, retrofitBuilderProvider));
    // Not wrapped in DoubleCheck here. Any scoping of the result is up to
    // AppUtils.provideUserRemoteDataSource.
    userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule,
        userRemoteApiProvider, userAgreementRemoteApiProvider);
    // Takes rankingCacheProvider (id 19) and the user remote data source, so both must already
    // exist at this point.
    userRepositoryFactoryProvider = dagger.internal.DoubleCheck.provider(
        new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, rankingCacheProvider,
            userRemoteDataSourceProvider));
    // The view model receives this provider, not userRepositoryFactoryProvider directly.
    scopedUserRepositoryProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule,
        userRepositoryFactoryProvider);
    // Kept local: the navigation-state factory captures this id-16 provider, and no field stores
    // it.
    SwitchingProvider mainNavigationDependencyProvider = new SwitchingProvider(appComponent, 16);
    mainNavigationStateProvider = dagger.internal.DoubleCheck.provider(
        new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule,
            mainNavigationDependencyProvider));
    excludedGenreRepositoryProvider = new SwitchingProvider(appComponent, 17);
    cancelStateExcludedGenresProvider = dagger.internal.DoubleCheck.provider(
        new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule,
            excludedGenreRepositoryProvider));
    // Alias of the same object, so both excluded-genre use cases read through one provider instead
    // of two separate instances.
    SwitchingProvider excludedGenreProvider = excludedGenreRepositoryProvider;
    getStateExcludedGenresProvider = dagger.internal.DoubleCheck.provider(
        new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule,
            excludedGenreProvider));
    // Another local provider, with id 18, that only the home cache data source factory holds.
    SwitchingProvider homeCacheDependencyProvider = new SwitchingProvider(appComponent, 18);
    homeCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(
        new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule,
            homeCacheDependencyProvider));
    // Reuses remoteServiceProvider and retrofitBuilderProvider, so all three remote API factories
    // draw on the same two inputs.
    homeRemoteApiProvider = dagger.internal.DoubleCheck.provider(
        new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, remoteServiceProvider,
            retrofitBuilderProvider));
    homeRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(
        new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule,
            homeRemoteApiProvider));
    // Combines the memoized cache and remote data sources, so everything sharing them sees one
    // cache source and one remote source.
    homeRepositoryProvider = dagger.internal.DoubleCheck.provider(
        new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, homeCacheDataSourceProvider,
            homeRemoteDataSourceProvider));
    // The contents and curations use cases share homeRepositoryProvider and therefore work against
    // the same repository instance.
    getHomeContentsProvider = dagger.internal.DoubleCheck.provider(
        new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, homeRepositoryProvider));
    getHomeCurationsProvider = dagger.internal.DoubleCheck.provider(
        new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, homeRepositoryProvider));
    // Built last because it consumes appDependencies plus nine providers above. storeProvider,
    // loggingServiceProvider and apiServiceProvider reach it without a DoubleCheck wrapper, so
    // whether those repeat an instance is up to SwitchingProvider.
    homeViewModelProvider = dagger.internal.DoubleCheck.provider(
        HomeViewModelProvider.create(appDependencies, storeProvider, loggingServiceProvider,
            apiServiceProvider, scopedUserRepositoryProvider, mainNavigationStateProvider,
            cancelStateExcludedGenresProvider, getStateExcludedGenresProvider,
            getHomeContentsProvider, getHomeCurationsProvider));
  }
}
