/*
 * Builds the object graph for the main navigation screen. The constructor turns each supplied
 * Dagger module into a factory, connects each factory to the providers it depends on, and stores
 * the resulting providers in public fields. App-wide objects are looked up in the parent
 * AppComponent through ProviderSwitch and RetrofitBuilderProvider: the auth session, the store,
 * the server environment, the user cache and the Retrofit builder. Three chains (banner, user and
 * free) each run from a remote API through a data source and a repository to use cases. The final
 * viewModelFactory combines the user and free chains with navigation state.
 */
package app.di15;

import com.lorvarix.library.data.banner.di.BannerRepositoryModule;
import com.lorvarix.library.data.banner.di.BannerRepositoryModule_ProvideBannerRepositoryFactory;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory;
import com.lorvarix.library.data.free.di.FreeRepositoryModule;
import com.lorvarix.library.data.free.di.FreeRepositoryModule_ProvideFreeRepositoryFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule_ProvideBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule_ProvideFreeRemoteApiFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.banner.di.GetBannersModule;
import com.lorvarix.library.domain.banner.di.GetBannersModule_ProvideGetBannersFactory;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule_ProvideGetFreePreferenceFactory;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule_ProvideSetFreePreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import app.component.AppComponent;
import app.home.BannerProvider;
import app.home.HomeModule;
import app.home.MainNavigationModule;
import app.home.MainNavigationProvider;
import provider.IndexedComponentProvider;
import app.support.AppUtils;

/**
 * Each field is assigned exactly once, in the constructor. Most fields are public and non-final,
 * so readers should only use them after construction has finished.
 */
public final class MainComponent implements MainGraph {
   public final AppComponent component;
   /**
    * The ProviderSwitch indices chosen below map as follows: 1 gives the auth session repository,
    * 3 the Store, 2 the ServerEnvironment and 0 the user cache data source.
    */
   public ProviderSwitch authSessionProvider;
   public ProviderSwitch storeProvider;
   public ProviderSwitch serverEnvironmentProvider;
   public RetrofitBuilderProvider retrofitBuilderProvider;
   public javax.inject.Provider bannerRemoteApi;
   public javax.inject.Provider bannerRemoteDataSource;
   public javax.inject.Provider bannerRepository;
   public javax.inject.Provider getBanners;
   public javax.inject.Provider bannerProvider;
   public ProviderSwitch userCacheDataSource;
   public javax.inject.Provider userRemoteApi;
   public javax.inject.Provider userAgreementRemoteApi;
   public javax.inject.Provider userRemoteDataSource;
   public javax.inject.Provider userRepository;
   public javax.inject.Provider syncUserAdultPreference;
   public javax.inject.Provider getStateMainNavigation;
   public javax.inject.Provider freeRemoteApi;
   public javax.inject.Provider freeRemoteDataSource;
   public javax.inject.Provider freeCacheDataSource;
   public javax.inject.Provider freeRepository;
   public javax.inject.Provider getFreePreference;
   public javax.inject.Provider setFreePreference;
   public javax.inject.Provider viewModelFactory;

   public MainComponent(MainNavigationModule mainNavigationModule, HomeModule homeModule, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetBannersModule getBannersModule, SetFreePreferenceModule setFreePreferenceModule, GetFreePreferenceModule getFreePreferenceModule, BannerRepositoryModule bannerRepositoryModule, UserRepositoryModule userRepositoryModule, FreeRepositoryModule freeRepositoryModule, FreeCacheDataSourceModule freeCacheDataSourceModule, BannerRemoteApiModule bannerRemoteApiModule, BannerRemoteDataSourceModule bannerRemoteDataSourceModule, FreeRemoteApiModule freeRemoteApiModule, FreeRemoteDataSourceModule freeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
      this.component = appComponent;
      // The switch providers and the Retrofit builder provider are not wrapped in DoubleCheck.
      // Each of their get() calls repeats the lookup on the component instead of caching the
      // result in this class.
      this.authSessionProvider = new ProviderSwitch(appComponent, 1);
      this.storeProvider = new ProviderSwitch(appComponent, 3);
      this.serverEnvironmentProvider = new ProviderSwitch(appComponent, 2);
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
      // DoubleCheck.provider memoizes the factory: the first get() builds the API from the server
      // environment and the Retrofit builder, and every later call returns that same instance. The
      // chains must be wired in this order because each factory captures a field's current value.
      // Moving a line above the field it reads would pass null.
      this.bannerRemoteApi = dagger.internal.DoubleCheck.provider(new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(bannerRemoteApiModule, this.serverEnvironmentProvider, this.retrofitBuilderProvider));
      this.bannerRemoteDataSource = dagger.internal.DoubleCheck.provider(new BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(bannerRemoteDataSourceModule, this.bannerRemoteApi));
      this.bannerRepository = dagger.internal.DoubleCheck.provider(new BannerRepositoryModule_ProvideBannerRepositoryFactory(bannerRepositoryModule, this.bannerRemoteDataSource));
      this.getBanners = dagger.internal.DoubleCheck.provider(new GetBannersModule_ProvideGetBannersFactory(getBannersModule, this.bannerRepository));
      // BannerProvider takes the auth session and store switches plus the memoized GetBanners use
      // case, so banners depend on both app-wide lookups and the remote banner chain.
      this.bannerProvider = dagger.internal.DoubleCheck.provider(new BannerProvider(homeModule, this.authSessionProvider, this.storeProvider, this.getBanners));
      // Index 0 selects the user cache data source. It must be assigned before userRepository
      // below captures it.
      this.userCacheDataSource = new ProviderSwitch(appComponent, 0);
      this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.serverEnvironmentProvider, this.retrofitBuilderProvider));
      this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.serverEnvironmentProvider, this.retrofitBuilderProvider));
      // The user remote data source combines two separately memoized APIs, the user API and the
      // user agreement API. It comes from AppUtils rather than being wrapped in DoubleCheck here.
      this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
      this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheDataSource, this.userRemoteDataSource));
      // The adult-preference sync use case depends only on userRepository, which joins the user
      // cache source and the user remote source.
      this.syncUserAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
      // This index-28 provider is kept in a local variable and not in a field. Only the memoized
      // getStateMainNavigation factory holds it afterwards.
      IndexedComponentProvider mainNavigationStateProvider = new IndexedComponentProvider(appComponent, 28);
      this.getStateMainNavigation = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, mainNavigationStateProvider));
      this.freeRemoteApi = dagger.internal.DoubleCheck.provider(new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(freeRemoteApiModule, this.serverEnvironmentProvider, this.retrofitBuilderProvider));
      this.freeRemoteDataSource = dagger.internal.DoubleCheck.provider(new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(freeRemoteDataSourceModule, this.freeRemoteApi));
      // The index-29 provider supplies the free cache data source factory. Like the index-28
      // provider, it lives only inside the factory that captures it.
      IndexedComponentProvider freeCacheDaoProvider = new IndexedComponentProvider(appComponent, 29);
      this.freeCacheDataSource = dagger.internal.DoubleCheck.provider(new FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(freeCacheDataSourceModule, freeCacheDaoProvider));
      // freeRepository reads from both the free remote source and the free cache source. The get
      // and set free-preference use cases below share this one memoized repository instance.
      this.freeRepository = dagger.internal.DoubleCheck.provider(new FreeRepositoryModule_ProvideFreeRepositoryFactory(freeRepositoryModule, this.freeRemoteDataSource, this.freeCacheDataSource));
      this.getFreePreference = dagger.internal.DoubleCheck.provider(new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(getFreePreferenceModule, this.freeRepository));
      this.setFreePreference = dagger.internal.DoubleCheck.provider(new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(setFreePreferenceModule, this.freeRepository));
      // The view model factory is built last because it takes five earlier providers: auth
      // session, adult-preference sync, navigation state, and both free-preference use cases.
      this.viewModelFactory = dagger.internal.DoubleCheck.provider(MainNavigationProvider.create(mainNavigationModule, this.authSessionProvider, this.syncUserAdultPreference, this.getStateMainNavigation, this.getFreePreference, this.setFreePreference));
   }
}
