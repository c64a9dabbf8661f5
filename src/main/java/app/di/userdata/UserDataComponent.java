/*
 * Wires the dependency graph that ends in the explore screen's view-model provider, and builds
 * every provider once, in the constructor. Inputs from the application component come through
 * CacheProvider instances chosen by an integer index, and the Retrofit builder comes through
 * RetrofitBuilderProvider. Two remote APIs feed a user remote data source, then a user repository,
 * then the adult-preference sync use case. Separately, an explore repository feeds the set and get
 * explore-preference use cases, and a main-navigation state provider is built alongside them. All
 * of these feed ExploreViewModelProvider, so each provider must be created before the line that
 * consumes it.
 */
package app.di.userdata;

import app.component.AppComponent;
import app.explore2.ExploreViewModelProvider;
import app.explore2.UserUseCaseRegistry;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di9.CacheProvider;
import app.support.AppUtils;
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule;
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule_ProvideExploreRepositoryFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

public final class UserDataComponent implements ComponentBase {

    public final AppComponent appComponent;

    public CacheProvider exploreViewModelInputProvider;

    public CacheProvider userRepositoryInputProvider;

    public CacheProvider remoteApiInputProvider;

    public RetrofitBuilderProvider retrofitBuilderProvider;

    public Provider userRemoteApiProvider;

    public Provider userAgreementRemoteApiProvider;

    public Provider userRemoteDataSourceProvider;

    public Provider userRepositoryProvider;

    public Provider syncUserAdultPreferenceProvider;

    public Provider getStateMainNavigationProvider;

    public Provider exploreRepositoryProvider;

    public Provider setExplorePreferenceProvider;

    public Provider getStateExplorePreferenceProvider;

    public Provider exploreViewModelProvider;

    /**
     * Each module instance is passed unchanged to its factory or AppUtils method below; the
     * use-case registry goes straight to the view-model provider.
     */
    public UserDataComponent(UserUseCaseRegistry userUseCaseRegistry, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, GetStateExplorePreferenceModule getstateexplorepreference, SetExplorePreferenceModule setexplorepreference, UserRepositoryModule userRepositoryModule, ExploreRepositoryModule exploreRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // These three CacheProvider fields are created first because factories further down take
        // them as arguments; the index paired with appComponent selects which input each one
        // yields.
        this.exploreViewModelInputProvider = new CacheProvider(appComponent, 26);
        this.userRepositoryInputProvider = new CacheProvider(appComponent, 25);
        this.remoteApiInputProvider = new CacheProvider(appComponent, 27);
        RetrofitBuilderProvider retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        // DoubleCheck.provider memoizes the factory, so the remote API is built on the first get
        // and the same instance is returned for the life of this component. Both remote APIs share
        // remoteApiInputProvider and the Retrofit builder provider.
        Provider userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.remoteApiInputProvider, retrofitBuilderProvider));
        this.userRemoteApiProvider = userRemoteApi;
        Provider userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.remoteApiInputProvider, this.retrofitBuilderProvider));
        this.userAgreementRemoteApiProvider = userAgreementRemoteApi;
        // The data-source provider comes from AppUtils and is not wrapped in DoubleCheck here, so
        // any caching depends on what AppUtils returns.
        Provider userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApiProvider, userAgreementRemoteApi);
        this.userRemoteDataSourceProvider = userRemoteDataSource;
        CacheProvider userRepositoryInput = this.userRepositoryInputProvider;
        // The repository is memoized, so every consumer, including the adult-preference sync use
        // case on the next line, shares one instance per component.
        Provider userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, userRepositoryInput, userRemoteDataSource));
        this.userRepositoryProvider = userRepository;
        this.syncUserAdultPreferenceProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepository);
        // The main-navigation and explore-repository inputs stay local rather than in fields,
        // because only the factory built right after each one uses it.
        CacheProvider mainNavigationInput = new CacheProvider(appComponent, 23);
        this.getStateMainNavigationProvider = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, mainNavigationInput));
        CacheProvider exploreRepositoryInput = new CacheProvider(appComponent, 24);
        Provider exploreRepository = DoubleCheck.provider(new ExploreRepositoryModule_ProvideExploreRepositoryFactory(exploreRepositoryModule, exploreRepositoryInput));
        this.exploreRepositoryProvider = exploreRepository;
        // The set and get explore-preference use cases are both built over the same memoized
        // explore-repository instance.
        this.setExplorePreferenceProvider = DoubleCheck.provider(new SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory(setexplorepreference, exploreRepository));
        this.getStateExplorePreferenceProvider = DoubleCheck.provider(new GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory(getstateexplorepreference, this.exploreRepositoryProvider));
        // Built last because it takes five of the providers assembled above; moved any earlier, it
        // would receive fields still holding their default null.
        this.exploreViewModelProvider = DoubleCheck.provider(new ExploreViewModelProvider(userUseCaseRegistry, this.exploreViewModelInputProvider, this.syncUserAdultPreferenceProvider, this.getStateMainNavigationProvider, this.setExplorePreferenceProvider, this.getStateExplorePreferenceProvider));
    }
}
