/*
 * Wires a provider graph over an AppComponent whose final product is viewModelFactory from
 * HomeViewModelProvider.create. Component-backed providers and RetrofitProviderB form the base of
 * the graph. Remote APIs, data sources and repositories are layered on that base, and use-case
 * providers sit on top of the repositories. Almost every link is a DoubleCheck.provider, which
 * creates its instance on the first get and returns that one from then on. Since later factories
 * take earlier fields as arguments, the assignment order inside the constructor is a dependency
 * order and must be kept.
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
 * Exposes each intermediate provider as a field so one provider object can be handed to several
 * factories in the constructor.
 */
public final class HomeComponentImplB implements HomeComponentB {
  public final AppComponent dependencies;
  /**
   * None of these ComponentProvider fields goes through DoubleCheck. The three store fields go
   * directly to create, userLocalStore goes to the user repository, and userAuthState goes to
   * every remote API factory.
   */
  public ComponentProvider userPreferenceStore;
  public ComponentProvider genreStore;
  public ComponentProvider homeStore;
  public ComponentProvider userLocalStore;
  public ComponentProvider userAuthState;
  /**
   * Not wrapped in DoubleCheck, so every get on it asks the component for a Retrofit.Builder
   * again.
   */
  public RetrofitProviderB retrofitProvider;
  public Provider userRemoteApi;
  public Provider userAgreementRemoteApi;
  public Provider userRemoteDataSource;
  /**
   * userRepositoryProvider caches the factory's repository. userRepository is the result of
   * provideSyncUserAdultPreference over it, and it is the one passed to create.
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
   * getHomeContents and getHomeRecents both read this one DoubleCheck provider, so they share a
   * single repository instance.
   */
  public Provider homeRepository;
  public Provider getHomeContents;
  public Provider getHomeRecents;
  public Provider viewModelFactory;

  /**
   * The module arguments are consumed only by their matching factory or AppUtils call; this class
   * keeps none of them in a field.
   */
  public HomeComponentImplB(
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
    // Every ComponentProvider here couples appComponent with an integer, and the eight integers in
    // this constructor, the two inline ones included, differ from each other.
    this.userPreferenceStore = new ComponentProvider(appComponent, 20);
    this.genreStore = new ComponentProvider(appComponent, 13);
    this.homeStore = new ComponentProvider(appComponent, 18);
    this.userLocalStore = new ComponentProvider(appComponent, 17);
    this.userAuthState = new ComponentProvider(appComponent, 19);
    // RetrofitProviderB casts appComponent to AppComponent2 inside get, so a component that is not
    // an AppComponent2 fails there with a ClassCastException rather than here.
    this.retrofitProvider = new RetrofitProviderB(appComponent);
    // The factory captures the current values of userAuthState and retrofitProvider, so both must
    // be assigned before this point or it would hold null.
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
    // Produced by AppUtils without a DoubleCheck wrapper here, from both user API providers, which
    // therefore come first.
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
    this.userRepository =
        AppUtils.provideSyncUserAdultPreference(
            syncUserAdultPreferenceModule,
            this.userRepositoryProvider);
    // This ComponentProvider is built inline and stored nowhere else, so the navigation factory is
    // its only user.
    this.getStateMainNavigation =
        DoubleCheck.provider(
            new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                getStateMainNavigationModule,
                new ComponentProvider(appComponent, 14)));
    this.excludedGenresStore = new ComponentProvider(appComponent, 15);
    // Cancel and get receive one and the same excludedGenresStore.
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
    this.homeCacheDataSource =
        DoubleCheck.provider(
            new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(
                homeCacheDataSourceModule,
                new ComponentProvider(appComponent, 16)));
    // Shares userAuthState and retrofitProvider with the user API factories above.
    this.homeRemoteApi =
        DoubleCheck.provider(
            new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(
                homeRemoteApiModule,
                this.userAuthState,
                this.retrofitProvider));
    this.homeRemoteDataSource =
        DoubleCheck.provider(
            new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(
                homeRemoteDataSourceModule,
                this.homeRemoteApi));
    // Both home data sources have to be set before this line. If it moved below getHomeContents,
    // for example, that factory would receive null.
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
    // Uses the homeRepository provider already given to getHomeContents, so both use cases see one
    // repository.
    this.getHomeRecents =
        DoubleCheck.provider(
            new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(
                getHomeCurationsModule,
                this.homeRepository));
    // homeDependencies is used only here. Nine of the ten arguments are Provider fields, so an
    // accidental swap would still compile; keep create's parameter order.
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
