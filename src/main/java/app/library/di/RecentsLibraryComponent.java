/*
 * Builds the object graph for the recents screen and its library view model, then hands the
 * finished factories to a RecentsFragment. The constructor wires providers in dependency order. It
 * starts with app-level objects pulled from the AppComponent by index, then builds the remote APIs
 * and data sources, the recents repository and its use cases, and finally the two view-model
 * factories; the user and library chains follow the same pattern. Most factory stages are wrapped
 * in DoubleCheck.provider, so each yields one lazily created instance per component. inject only
 * reads finished providers, so it depends on the constructor having completed.
 */
package app.library.di;

import androidx.lifecycle.ViewModelProvider;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule_ProvideLibraryRepositoryFactory;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule_ProvideRecentsRepositoryFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule_ProvideGetRecentsFactory;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule_ProvideRemoveRecentsFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule_ProvideSetRecentsChangedFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule_ProvideSetRecentsSearchFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import app.component.AppComponent;
import app.collections5.ComponentProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import recents.ui.RecentsFragment;
import app.library.factory.ApplicationDependencies;
import app.library.factory.LibraryViewModelFactory;
import app.recents.di.RecentsUseCaseScope;
import app.recents.di.RecentsViewModelProvider;
import app.support.AppUtils;

public final class RecentsLibraryComponent implements MembershipSettingsAdapter {

  /**
   * Kept for inject, which asks it for the server API; the constructor builds every
   * ComponentProvider from the same object.
   */
  public final AppComponent dependencies;
  /**
   * Index 18 of the AppComponent; it feeds both view-model factories.
   */
  public ComponentProvider sharedDependencyProvider;
  /**
   * Index 19; it is shared by the recents, user and user-agreement remote API factories.
   */
  public ComponentProvider remoteApiClientProvider;
  /**
   * Supplies the Retrofit.Builder, read from the component on each get, to the same three API
   * factories.
   */
  public RetrofitBuilderProvider retrofitBuilderProvider;
  public Provider recentsRemoteApiProvider;
  public Provider recentsRemoteDataSourceProvider;
  public Provider recentsCacheDataSourceProvider;
  /**
   * Combines the remote and cache data sources and backs all eight recents use-case providers that
   * follow.
   */
  public Provider recentsRepositoryProvider;
  public Provider getRecentsProvider;
  public Provider removeRecentsProvider;
  public Provider getRecentsPreferenceProvider;
  public Provider setRecentsChangedProvider;
  public Provider getStateRecentsChangedProvider;
  public Provider initializeRecentsSearchProvider;
  public Provider setRecentsSearchProvider;
  public Provider getStateRecentsSearchProvider;
  public Provider recentsViewModelProvider;
  /**
   * Index 17; it is passed, together with the user remote data source, into the user repository
   * factory.
   */
  public ComponentProvider userRepositoryDependencyProvider;
  public Provider userRemoteApiProvider;
  public Provider userAgreementRemoteApiProvider;
  public Provider userRemoteDataSourceProvider;
  public Provider userRepositoryProvider;
  public Provider syncUserAdultPreferenceProvider;
  public Provider getStateMainNavigationProvider;
  public Provider libraryRepositoryProvider;
  public Provider setLibraryPreferenceProvider;
  public Provider getStateLibraryPreferenceProvider;
  public Provider libraryViewModelProvider;

  /**
   * Each module and both leading arguments are handed to exactly one factory or AppUtils call
   * below.
   */
  public RecentsLibraryComponent(
      ApplicationDependencies applicationDependencies,
      RecentsUseCaseScope recentsUseCaseScope,
      SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
      GetStateMainNavigationModule getStateMainNavigationModule,
      GetRecentsModule getRecentsModule,
      RemoveRecentsModule removeRecentsModule,
      GetStateLibraryPreferenceModule getStateLibraryPreferenceModule,
      SetLibraryPreferenceModule setLibraryPreferenceModule,
      GetRecentsPreferenceModule getRecentsPreferenceModule,
      GetStateRecentsChangedModule getStateRecentsChangedModule,
      SetRecentsChangedModule setRecentsChangedModule,
      InitializeRecentsSearchModule initializeRecentsSearchModule,
      GetStateRecentsSearchModule getStateRecentsSearchModule,
      SetRecentsSearchModule setRecentsSearchModule,
      UserRepositoryModule userRepositoryModule,
      LibraryRepositoryModule libraryRepositoryModule,
      RecentsRepositoryModule recentsRepositoryModule,
      RecentsCacheDataSourceModule recentsCacheDataSourceModule,
      UserRemoteApiModule userRemoteApiModule,
      UserRemoteDataSourceModule userRemoteDataSourceModule,
      UserAgreementRemoteApiModule userAgreementRemoteApiModule,
      RecentsRemoteApiModule recentsRemoteApiModule,
      RecentsRemoteDataSourceModule recentsRemoteDataSourceModule, AppComponent component) {
    this.dependencies = component;

    // The integer selects which AppComponent dependency a ComponentProvider yields; this
    // constructor uses indices 12 through 19, each once.
    this.sharedDependencyProvider = new ComponentProvider(component, 18);
    this.remoteApiClientProvider = new ComponentProvider(component, 19);
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(component);

    // Order matters: a factory captures each provider field's value as it is at this point. A
    // provider assigned after the factory that needs it would be passed as null.
    recentsRemoteApiProvider =
        DoubleCheck.provider(new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(
            recentsRemoteApiModule, remoteApiClientProvider, retrofitBuilderProvider));

    // DoubleCheck caches the first result of get, so this data source and every later user share
    // one API instance.
    recentsRemoteDataSourceProvider =
        DoubleCheck.provider(new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(
            recentsRemoteDataSourceModule, recentsRemoteApiProvider));

    // Indices 15, 14 and 16 are used only by the cache data source, so they stay local instead of
    // becoming fields.
    ComponentProvider dataSourceProvider = new ComponentProvider(component, 15);
    ComponentProvider databaseProvider = new ComponentProvider(component, 14);
    ComponentProvider cacheDependencyProvider = new ComponentProvider(component, 16);
    recentsCacheDataSourceProvider =
        DoubleCheck.provider(new RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(
            recentsCacheDataSourceModule, dataSourceProvider, databaseProvider, cacheDependencyProvider));

    // Every recents use case below receives this same repository provider, and so the same cached
    // repository.
    recentsRepositoryProvider =
        DoubleCheck.provider(new RecentsRepositoryModule_ProvideRecentsRepositoryFactory(
            recentsRepositoryModule, recentsRemoteDataSourceProvider, recentsCacheDataSourceProvider));

    getRecentsProvider = DoubleCheck.provider(new GetRecentsModule_ProvideGetRecentsFactory(
        getRecentsModule, recentsRepositoryProvider));

    removeRecentsProvider = DoubleCheck.provider(new RemoveRecentsModule_ProvideRemoveRecentsFactory(
        removeRecentsModule, recentsRepositoryProvider));

    getRecentsPreferenceProvider =
        DoubleCheck.provider(new GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory(
            getRecentsPreferenceModule, recentsRepositoryProvider));

    setRecentsChangedProvider = DoubleCheck.provider(new SetRecentsChangedModule_ProvideSetRecentsChangedFactory(
        setRecentsChangedModule, recentsRepositoryProvider));

    getStateRecentsChangedProvider = DoubleCheck.provider(new GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory(
        getStateRecentsChangedModule, recentsRepositoryProvider));

    initializeRecentsSearchProvider = DoubleCheck.provider(new InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory(
        initializeRecentsSearchModule, recentsRepositoryProvider));

    setRecentsSearchProvider = DoubleCheck.provider(new SetRecentsSearchModule_ProvideSetRecentsSearchFactory(
        setRecentsSearchModule, recentsRepositoryProvider));

    getStateRecentsSearchProvider = DoubleCheck.provider(new GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory(
        getStateRecentsSearchModule, recentsRepositoryProvider));

    // Receives the recents scope, the index-18 dependency and all eight recents use cases; inject
    // casts its result to ViewModelProvider.Factory.
    recentsViewModelProvider = DoubleCheck.provider(new RecentsViewModelProvider(
        recentsUseCaseScope, sharedDependencyProvider, getRecentsProvider, removeRecentsProvider,
        getRecentsPreferenceProvider, setRecentsChangedProvider, getStateRecentsChangedProvider,
        initializeRecentsSearchProvider, setRecentsSearchProvider,
        getStateRecentsSearchProvider
    ));

    // The user chain starts here and reuses the client and Retrofit providers already built for
    // the recents API.
    this.userRepositoryDependencyProvider = new ComponentProvider(component, 17);

    userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(
        userRemoteApiModule, remoteApiClientProvider, retrofitBuilderProvider));

    userAgreementRemoteApiProvider =
        DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
            userAgreementRemoteApiModule, remoteApiClientProvider,
            retrofitBuilderProvider));

    // Comes from AppUtils rather than a DoubleCheck call here, so any caching is left to that
    // helper.
    userRemoteDataSourceProvider =
        AppUtils.provideUserRemoteDataSource(
            userRemoteDataSourceModule, userRemoteApiProvider,
            userAgreementRemoteApiProvider);

    this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
        userRepositoryModule, userRepositoryDependencyProvider, userRemoteDataSourceProvider));

    // In this component the user repository feeds only this adult-preference sync provider, which
    // the library view model then consumes.
    syncUserAdultPreferenceProvider =
        AppUtils.provideSyncUserAdultPreference(
            syncUserAdultPreferenceModule, userRepositoryProvider);

    // Index 12 backs the main navigation state, and index 13 below backs the library repository.
    ComponentProvider mainNavigationProvider = new ComponentProvider(component, 12);
    getStateMainNavigationProvider = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
        getStateMainNavigationModule, mainNavigationProvider));

    ComponentProvider libraryRemoteDataSourceProvider = new ComponentProvider(component, 13);
    libraryRepositoryProvider = DoubleCheck.provider(new LibraryRepositoryModule_ProvideLibraryRepositoryFactory(
        libraryRepositoryModule, libraryRemoteDataSourceProvider));

    setLibraryPreferenceProvider = DoubleCheck.provider(new SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(
        setLibraryPreferenceModule, libraryRepositoryProvider));

    getStateLibraryPreferenceProvider = DoubleCheck.provider(new GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(
        getStateLibraryPreferenceModule, libraryRepositoryProvider));

    // Joins the user sync, navigation state and both library preference use cases with the
    // application dependencies and the index-18 dependency. DoubleCheck memoizes the factory that
    // LibraryViewModelFactory.create returns.
    libraryViewModelProvider = DoubleCheck.provider(LibraryViewModelFactory.create(
        applicationDependencies, this.sharedDependencyProvider, syncUserAdultPreferenceProvider,
        getStateMainNavigationProvider,
        setLibraryPreferenceProvider,
        getStateLibraryPreferenceProvider
    ));
  }

  /**
   * Sets two view-model factories and the server API on the fragment. Because both providers are
   * DoubleCheck-wrapped, calling inject again hands over the same factory objects.
   */
  @Override
  public void inject(RecentsFragment fragment) {
    fragment.setViewModelFactory((ViewModelProvider.Factory) recentsViewModelProvider.get());
    fragment.setAlternateViewModelFactory((ViewModelProvider.Factory) libraryViewModelProvider.get());
    // Throws if the component returns null for the server API, so the fragment never receives a
    // null server.
    fragment.setServer(Preconditions.checkNotNullFromComponent(dependencies.getServerApi()));
  }
}
