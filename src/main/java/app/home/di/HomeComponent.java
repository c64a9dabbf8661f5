/*
 * Builds the home screen's object graph. The constructor links providers from the app component
 * and the supplied modules into one chain: remote APIs and a cache data source feed repositories,
 * the repositories feed use cases, and the use cases feed a single home view model provider.
 * Fields are set in dependency order, because each factory captures the provider objects already
 * stored when it is built. Most links are wrapped in DoubleCheck, so the first get() creates the
 * object and later calls on that provider return the same instance for as long as this component
 * lives.
 */
package app.home.di;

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
import app.di.factory.ProfileProviderE;
import app.di.factory.ProvideStoreModule;
import app.home4.AppDependencies;
import app.home4.HomeViewModelProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.support.AppUtils;

public final class HomeComponent implements HomeGraph {
  public final AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck around ProfileProviderE, so every get() returns the store created on
   * first use.
   */
  public Provider provideStoreProvider;

  public SwitchingProvider provideUserContextProvider;

  public SwitchingProvider getUserProvider;

  public SwitchingProvider getStateManagerProvider;

  public SwitchingProvider userCacheDataSourceProvider;

  /**
   * One server provider (key 7) is shared by the user, user agreement and home API factories.
   */
  public SwitchingProvider serverProvider;

  /**
   * One builder provider is shared by the same three API factories. Each API is built with
   * whatever builder it yields at that API's first get().
   */
  public RetrofitBuilderProvider provideRetrofitBuilderProvider;

  public Provider userRemoteApiProvider;

  public Provider userAgreementRemoteApiProvider;

  public Provider userRemoteDataSourceProvider;

  public Provider userRepositoryProvider;

  public Provider syncUserAdultPreferenceProvider;

  public Provider getStateMainNavigationProvider;

  /**
   * Shared by the cancel and get excluded-genres use cases, so both draw on the same app-component
   * binding (key 3).
   */
  public SwitchingProvider excludedGenresProvider;

  public Provider cancelStateExcludedGenresProvider;

  public Provider getStateExcludedGenresProvider;

  public Provider homeCacheDataSourceProvider;

  public Provider homeRemoteApiProvider;

  public Provider homeRemoteDataSourceProvider;

  public Provider homeRepositoryProvider;

  public Provider getHomeContentsProvider;

  public Provider getHomeRecentsProvider;

  public Provider homeViewModelProvider;

  public HomeComponent(AppDependencies appDependencies, ProvideStoreModule provideStoreModule,
      SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
      GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule,
      GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule,
      GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule,
      UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule,
      HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule,
      UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule,
      UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.provideStoreProvider = DoubleCheck.provider(new ProfileProviderE(provideStoreModule));
    // Keys 8, 1, 6, 5 and 7 are kept in fields because later steps take them. Keys 8, 1 and 6 go
    // to the view model, key 5 to the user repository and key 7 to the API factories.
    this.provideUserContextProvider = new SwitchingProvider(appComponent, 8);
    this.getUserProvider = new SwitchingProvider(appComponent, 1);
    this.getStateManagerProvider = new SwitchingProvider(appComponent, 6);
    this.userCacheDataSourceProvider = new SwitchingProvider(appComponent, 5);
    this.serverProvider = new SwitchingProvider(appComponent, 7);
    this.provideRetrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
    // DoubleCheck makes each user-side API a single instance, built on first request from the
    // current server and builder.
    this.userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.serverProvider, this.provideRetrofitBuilderProvider));
    this.userAgreementRemoteApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.serverProvider, this.provideRetrofitBuilderProvider));
    // AppUtils returns this provider without a DoubleCheck wrapper here, so whether the user
    // remote data source is cached depends on what AppUtils hands back.
    this.userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApiProvider, this.userAgreementRemoteApiProvider);
    // Joins the key 5 cache provider with the remote data source. It must come after that
    // assignment, since the factory captures the field value now, and moving it earlier would pass
    // null.
    this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheDataSourceProvider, this.userRemoteDataSourceProvider));
    // Also comes from AppUtils with no DoubleCheck here. It must follow the user repository, whose
    // provider it captures.
    this.syncUserAdultPreferenceProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepositoryProvider);
    // The key 2 provider is created inline and not kept, so only this use case reaches it.
    this.getStateMainNavigationProvider = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new SwitchingProvider(appComponent, 2)));
    this.excludedGenresProvider = new SwitchingProvider(appComponent, 3);
    this.cancelStateExcludedGenresProvider = DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenresProvider));
    this.getStateExcludedGenresProvider = DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenresProvider));
    // The key 4 provider is likewise created inline and feeds only the home cache data source.
    this.homeCacheDataSourceProvider = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new SwitchingProvider(appComponent, 4)));
    this.homeRemoteApiProvider = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.serverProvider, this.provideRetrofitBuilderProvider));
    this.homeRemoteDataSourceProvider = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApiProvider));
    // A single memoized repository pairs the cached and remote home sources. Both home use cases
    // below share it.
    this.homeRepositoryProvider = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSourceProvider, this.homeRemoteDataSourceProvider));
    this.getHomeContentsProvider = DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, this.homeRepositoryProvider));
    // The curations module's factory is stored as the recents provider.
    this.getHomeRecentsProvider = DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, this.homeRepositoryProvider));
    // This comes last because it takes ten providers set above. Nothing is instantiated until
    // get(), and DoubleCheck then keeps one result for this component.
    this.homeViewModelProvider = DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, this.provideUserContextProvider, this.getUserProvider, this.getStateManagerProvider, this.syncUserAdultPreferenceProvider, this.getStateMainNavigationProvider, this.cancelStateExcludedGenresProvider, this.getStateExcludedGenresProvider, this.getHomeContentsProvider, this.getHomeRecentsProvider));
  }
}
