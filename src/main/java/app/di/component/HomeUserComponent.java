/*
 * Builds the provider graph for the home screen's view model. Index lookups into the AppComponent
 * and a Retrofit builder provider feed two chains, one each for user and home data, that run from
 * remote API to remote data source to repository to use case. Their results, together with the
 * navigation and excluded-genre state use cases, converge in HomeViewModelProvider.create, stored
 * as homeUseCase. Links built from factories here are wrapped with DoubleCheck and created on
 * first request. Construction order matters: every call reads fields already assigned, and a field
 * read before its assignment would be passed as null.
 */
package app.di.component;

import app.component.AppComponent;
import app.factory.main.GenreSettingsModule;
import app.factory.main.GenreSettingsViewModelFactory;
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
import app.home.di.ComponentDependencyProvider;
import dagger.internal.DoubleCheck;

public final class HomeUserComponent implements GenreTabData {

   public CacheDataProvider storeProvider;
   public ComponentDependencyProvider mainRepositoryProvider;
   public ComponentDependencyProvider userCacheDaoProvider;
   public Provider userRemoteApi;
   public Provider userRepository;
   public Provider userRepositoryScoped;
   public ComponentDependencyProvider libraryCacheProvider;
   public Provider appSettingsProvider;
   public ComponentDependencyProvider userDataProvider;
   public RetrofitServiceProvider retrofitProvider;
   public Provider userRemoteDataSource;
   public Provider userAgreementRemoteApi;
   public Provider mainNavigationState;
   public ComponentDependencyProvider excludedGenresCacheProvider;
   public Provider cancelStateExcludedGenres;
   public Provider homeCacheDataSource;
   public Provider getStateExcludedGenres;
   public Provider homeRemoteDataSourceApi;
   public Provider homeRemoteDataSource;
   public Provider homeRepository;
   public Provider getHomeContents;
   public Provider getHomeCurations;
   public Provider homeUseCase;

   public HomeUserComponent(AppDependencies appDependencies, GenreSettingsModule genreSettingsModule, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent component) {
      // Built from genreSettingsModule alone and not among the inputs to homeUseCase.
      this.appSettingsProvider = DoubleCheck.provider(new GenreSettingsViewModelFactory(genreSettingsModule));
      // Index 0 of CacheDataProvider returns the component's Store, which is passed straight to
      // the view-model provider.
      this.storeProvider = new CacheDataProvider(component, 0);
      // ComponentDependencyProvider takes the same component-plus-index form, and each index
      // selects what that class returns.
      this.mainRepositoryProvider = new ComponentDependencyProvider(component, 23);
      this.userCacheDaoProvider = new ComponentDependencyProvider(component, 28);
      this.libraryCacheProvider = new ComponentDependencyProvider(component, 27);
      this.userDataProvider = new ComponentDependencyProvider(component, 29);
      // Returns the component's Retrofit.Builder on each get(). The user, user-agreement and home
      // remote APIs all take it alongside the index 29 lookup.
      this.retrofitProvider = new RetrofitServiceProvider(component);
      this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userDataProvider, this.retrofitProvider));
      this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userDataProvider, this.retrofitProvider));
      // Needs userRemoteApi and userAgreementRemoteApi assigned first, and its result becomes the
      // remote input of userRepository.
      this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
      // Combines the index 27 lookup with the remote data source. userRepositoryScoped is then
      // derived from it, and only that derived provider reaches homeUseCase.
      this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.libraryCacheProvider, this.userRemoteDataSource));
      this.userRepositoryScoped = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
      ComponentDependencyProvider mainNavigationProvider = new ComponentDependencyProvider(component, 24);
      this.mainNavigationState = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, mainNavigationProvider));
      // The index 25 lookup is shared by the cancel and get excluded-genre state use cases, so
      // both work against the same source.
      this.excludedGenresCacheProvider = new ComponentDependencyProvider(component, 25);
      this.cancelStateExcludedGenres = DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenresCacheProvider));
      this.getStateExcludedGenres = DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenresCacheProvider));
      // Home data follows its own chain: the index 26 lookup becomes the cache data source, the
      // remote API becomes the remote data source, and both go into homeRepository, which
      // getHomeContents and getHomeCurations share.
      ComponentDependencyProvider homeCacheProvider = new ComponentDependencyProvider(component, 26);
      this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, homeCacheProvider));
      this.homeRemoteDataSourceApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.userDataProvider, this.retrofitProvider));
      this.homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteDataSourceApi));
      this.homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
      this.getHomeContents = DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, this.homeRepository));
      this.getHomeCurations = DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, this.homeRepository));
      // Assigned last because it reads nine fields set above, plus appDependencies, which is
      // passed through unchanged.
      this.homeUseCase = DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, this.storeProvider, this.mainRepositoryProvider, this.userCacheDaoProvider, this.userRepositoryScoped, this.mainNavigationState, this.cancelStateExcludedGenres, this.getStateExcludedGenres, this.getHomeContents, this.getHomeCurations));
   }
}
