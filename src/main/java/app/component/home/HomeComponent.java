/*
 * Wires the home screen's object graph. The constructor builds a chain of Providers from the given
 * modules and the app component. The chain runs from the Retrofit builder and remote APIs, through
 * data sources and repositories, to the use cases, and ends with the home view model provider. The
 * constructor creates no graph objects itself. They are built when homeViewModel.get() or another
 * provider is called, which pulls each input through the chain. Most links are wrapped with
 * DoubleCheck.provider, so those build their value on the first get() and return that same
 * instance afterwards. Several factories receive the same provider objects, so they share what
 * those providers produce.
 */
package app.component.home;

import app.component.AppComponent;
import app.home.di.ComponentDependencyProvider;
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
 * Every link of the graph is kept in a public field, so code holding this component can reach any
 * of them; all fields are assigned only in the constructor.
 */
public final class HomeComponent implements ComponentBase {
    public final AppComponent appComponent;
    /**
     * These three wrap appComponent with different integers and are passed only to
     * HomeViewModelProvider.create.
     */
    public ComponentDependencyProvider viewModelDependency16;
    public ComponentDependencyProvider viewModelDependency9;
    public ComponentDependencyProvider viewModelDependency14;
    /**
     * Passed only to the user repository factory.
     */
    public ComponentDependencyProvider userRepositoryDependency;
    /**
     * Shared by the user, user agreement and home remote API factories, each of which also takes
     * retrofitProvider.
     */
    public ComponentDependencyProvider remoteApiDependency;
    /**
     * Asks appComponent for a Retrofit.Builder on every get(); the API providers built on it are
     * DoubleCheck-wrapped, so each API reads the builder through its own provider only once.
     */
    public RetrofitProvider retrofitProvider;
    public Provider userRemoteApi;
    public Provider userAgreementRemoteApi;
    public Provider userRemoteDataSource;
    public Provider userRepository;
    public Provider syncUserAdultPreference;
    public Provider getStateMainNavigation;
    /**
     * A single dependency object shared by both excluded-genre use cases below.
     */
    public ComponentDependencyProvider excludedGenresDependency;
    public Provider cancelStateExcludedGenres;
    public Provider getStateExcludedGenres;
    public Provider homeCacheDataSource;
    public Provider homeRemoteApi;
    public Provider homeRemoteDataSource;
    public Provider homeRepository;
    public Provider getHomeContents;
    public Provider getHomeCurations;
    public Provider homeViewModel;

    /**
     * Order matters: each factory receives provider objects, not values, so every provider must be
     * assigned before the factory that uses it is built; moving a field assignment below its
     * consumer would hand that factory a null.
     */
    public HomeComponent(AppDependencies appDependencies, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetHomeContentsModule getHomeContentsModule, GetHomeCurationsModule getHomeCurationsModule, CancelStateExcludedGenresModule cancelStateExcludedGenresModule, GetStateExcludedGenresModule getStateExcludedGenresModule, HomeRepositoryModule homeRepositoryModule, UserRepositoryModule userRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.viewModelDependency16 = new ComponentDependencyProvider(appComponent, 16);
        this.viewModelDependency9 = new ComponentDependencyProvider(appComponent, 9);
        this.viewModelDependency14 = new ComponentDependencyProvider(appComponent, 14);
        this.userRepositoryDependency = new ComponentDependencyProvider(appComponent, 13);
        this.remoteApiDependency = new ComponentDependencyProvider(appComponent, 15);
        this.retrofitProvider = new RetrofitProvider(appComponent);
        Provider userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.remoteApiDependency, this.retrofitProvider));
        this.userRemoteApi = userRemoteApi;
        Provider userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.remoteApiDependency, this.retrofitProvider));
        this.userAgreementRemoteApi = userAgreementRemoteApi;
        // Built through AppUtils rather than wrapped here with DoubleCheck, so whether this link
        // caches depends on that helper; it combines the user API and the user agreement API.
        Provider userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, userRemoteApi, userAgreementRemoteApi);
        this.userRemoteDataSource = userRemoteDataSource;
        Provider userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userRepositoryDependency, userRemoteDataSource));
        this.userRepository = userRepository;
        this.syncUserAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepository);
        // This ComponentDependencyProvider is created inline and not kept in a field, so only this
        // factory refers to it.
        this.getStateMainNavigation = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new ComponentDependencyProvider(appComponent, 10)));
        this.excludedGenresDependency = new ComponentDependencyProvider(appComponent, 11);
        this.cancelStateExcludedGenres = DoubleCheck.provider(new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, this.excludedGenresDependency));
        this.getStateExcludedGenres = DoubleCheck.provider(new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, this.excludedGenresDependency));
        // The cache source gets its own inline dependency, which, like the one above, is held only
        // by the factory.
        this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new ComponentDependencyProvider(appComponent, 12)));
        Provider homeRemoteApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.remoteApiDependency, this.retrofitProvider));
        this.homeRemoteApi = homeRemoteApi;
        Provider homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, homeRemoteApi));
        this.homeRemoteDataSource = homeRemoteDataSource;
        // The repository joins the cache source and the remote source; both home use cases below
        // read from this one cached instance.
        Provider homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, homeRemoteDataSource));
        this.homeRepository = homeRepository;
        this.getHomeContents = DoubleCheck.provider(new GetHomeContentsModule_ProvideGetHomeContentsFactory(getHomeContentsModule, homeRepository));
        // this.homeRepository and the local homeRepository are the same provider, so contents and
        // curations share one repository.
        this.getHomeCurations = DoubleCheck.provider(new GetHomeCurationsModule_ProvideGetHomeRecentsFactory(getHomeCurationsModule, this.homeRepository));
        // The last step gives the view model factory the three view-model dependencies and six
        // use-case providers. The DoubleCheck wrapper makes this component hand out one home view
        // model instance.
        this.homeViewModel = DoubleCheck.provider(HomeViewModelProvider.create(appDependencies, this.viewModelDependency16, this.viewModelDependency9, this.viewModelDependency14, this.syncUserAdultPreference, this.getStateMainNavigation, this.cancelStateExcludedGenres, this.getStateExcludedGenres, this.getHomeContents, this.getHomeCurations));
    }
}
