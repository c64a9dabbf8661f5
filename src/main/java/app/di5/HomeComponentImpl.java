/*
 * Links a graph of javax.inject providers on top of an AppComponent and ends with
 * viewModelFactory, which HomeViewModelProvider.create builds. Dependencies pass upward in layers.
 * ComponentProvider wrappers and a RetrofitClientProvider feed the remote API factories, which
 * feed data sources and repositories, which feed the use-case providers. Those use-case providers
 * and three stores then reach create. Most links go through DoubleCheck.provider, so each one
 * makes its instance lazily on the first get and returns that same instance afterwards. Each field
 * is read as a constructor argument by a later step, so the assignments must stay in dependency
 * order.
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
 * Keeps every intermediate provider in a field so that later steps can pass the same provider
 * object to several factories.
 */
public final class HomeComponentImpl implements HomeComponent {
  public final AppComponent dependencies;
  /**
   * The ComponentProvider fields are not wrapped in DoubleCheck. userPreferenceStore, genreStore
   * and homeStore go straight to create, userLocalStore feeds the user repository, and
   * userAuthState feeds all three remote API factories.
   */
  public ComponentProvider userPreferenceStore;
  public ComponentProvider genreStore;
  public ComponentProvider homeStore;
  public ComponentProvider userLocalStore;
  public ComponentProvider userAuthState;
  public RetrofitClientProvider retrofitProvider;
  public Provider userRemoteApi;
  public Provider userAgreementRemoteApi;
  public Provider userRemoteDataSource;
  /**
   * userRepositoryProvider is the cached repository from its factory. userRepository is what
   * provideSyncUserAdultPreference builds from it, and only userRepository reaches create.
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
   * Shared by getHomeContents and getHomeRecents; because it is a DoubleCheck provider, both
   * factories obtain the same repository instance from it.
   */
  public Provider homeRepository;
  public Provider getHomeContents;
  public Provider getHomeRecents;
  public Provider viewModelFactory;

  /**
   * Each module argument goes only to its own factory or AppUtils call, and none of the modules or
   * homeDependencies is kept in a field.
   */
  public HomeComponentImpl(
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

    dependencies = appComponent;

    // Each ComponentProvider pairs appComponent with an integer. The eight integers used in this
    // constructor, including the two inline ones further down, are all distinct.
    this.userPreferenceStore = new ComponentProvider(appComponent, 12);
    this.genreStore = new ComponentProvider(appComponent, 5);
    this.homeStore = new ComponentProvider(appComponent, 10);
    this.userLocalStore = new ComponentProvider(appComponent, 9);
    this.userAuthState = new ComponentProvider(appComponent, 11);
    this.retrofitProvider = new RetrofitClientProvider(appComponent);
    // userAuthState and retrofitProvider must already be set, because Java reads each field when
    // the factory is constructed; a factory created before the assignment would capture null.
    this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userAuthState, this.retrofitProvider));
    this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userAuthState, this.retrofitProvider));
    // Built by AppUtils and not wrapped in DoubleCheck here; it combines both user API providers,
    // which is why those are assigned first.
    this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
    this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userLocalStore, this.userRemoteDataSource));
    this.userRepository = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepositoryProvider);

    // Created inline and kept in no field, so only the navigation factory can reach this
    // ComponentProvider.
    this.getStateMainNavigation = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new ComponentProvider(appComponent, 6)));
    this.excludedGenresStore = new ComponentProvider(appComponent, 7);
    // The cancel and get factories below both receive the same excludedGenresStore object.
    this.cancelStateExcludedGenres = DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenresStore));
    this.getStateExcludedGenres = DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenresStore));
    this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new ComponentProvider(appComponent, 8)));

    // Reuses the userAuthState and retrofitProvider objects already handed to the two user API
    // factories.
    this.homeRemoteApi =
        DoubleCheck.provider(
            new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(
                homeRemoteApiModule, this.userAuthState, this.retrofitProvider));

    this.homeRemoteDataSource =
        DoubleCheck.provider(
            new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(
                homeRemoteDataSourceModule, this.homeRemoteApi));

    // Needs both home data sources to be set already. For example, moving this assignment below
    // getHomeContents would hand that factory null instead of the repository provider.
    this.homeRepository =
        DoubleCheck.provider(
            new HomeRepositoryModule_ProvideHomeRepositoryFactory(
                homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));

    this.getHomeContents =
        DoubleCheck.provider(
            new GetHomeContentsModule_ProvideGetHomeContentsFactory(
                getHomeContentsModule, this.homeRepository));

    // Takes the same homeRepository provider as getHomeContents, so the contents and recents use
    // cases share one repository.
    this.getHomeRecents =
        DoubleCheck.provider(
            new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(
                getHomeCurationsModule, this.homeRepository));

    // homeDependencies is read only here. The nine arguments after it are Provider fields, so
    // swapping two of them would still compile; keep the order of create's parameters.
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
