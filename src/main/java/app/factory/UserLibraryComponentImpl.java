/*
 * Builds the object graph for the library and subscriptions screens from module instances and the
 * app component. The constructor creates providers in dependency order, feeding earlier providers
 * into later factories, so every field used as a factory argument must already be assigned. Most
 * providers are wrapped in Dagger's DoubleCheck, which runs the factory on the first get() and
 * then returns that same instance. Two chains result: the remote API, data sources, subscriptions
 * repository and use cases end in subscriptionsManager, while the user, navigation and library
 * providers end in libraryUseCases.
 */
package app.factory;

import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule_ProvideLibraryRepositoryFactory;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsModule_ProvideGetSubscriptionsFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.InitializeSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.RemoveSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions_ProvideSetComicNotificationFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule_ProvideGetUserAgreementsFactory;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule_ProvideSetUserAgreementsFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import app.component.AppComponent;
import app.collections5.ComponentProvider;
import javax.inject.Provider;
import app.library.factory.ApplicationDependencies;
import app.library.factory.LibraryViewModelFactory;
import app.support.AppUtils;
import dagger.internal.DoubleCheck;
import subscriptions.SubscriptionsModule;
import app.subscriptions.SubscriptionsViewModelProvider;

/**
 * All providers are public mutable fields set only in the constructor. Reassigning one later does
 * not affect providers already built from it, because each factory keeps the reference it was
 * given.
 */
public final class UserLibraryComponentImpl implements BalanceComponentApi {
    public Provider setLibraryPreference;
    public Provider getStateMainNavigation;
    public Provider libraryRepository;
    public Provider userRemoteDataSource;
    public Provider userRepository;
    public Provider subscriptionsManager;
    public Provider getUserAgreements;
    public Provider setUserAgreements;
    public Provider getStateSubscriptionsChanged;
    public Provider subscriptionsRepository;
    public Provider setSubscriptionsSearch;
    public Provider userAgreementRepository;
    /**
     * These are not wrapped in DoubleCheck, so every get() on them goes back to the component.
     */
    public SwitchingProvider sessionProvider;
    public SwitchingProvider dataSourceProvider;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public SwitchingProvider userCacheDataSourceProvider;
    public Provider getStateLibraryPreference;
    public Provider getSubscriptionsPreference;
    public Provider initializeSubscriptionsSearch;
    public Provider getSubscriptions;
    public Provider removeSubscriptions;
    public Provider libraryUseCases;
    public Provider userRepositoryScoped;
    public Provider setSubscriptionsChanged;
    public Provider userRemoteApi;
    public Provider setNotificationForSubscriptions;
    public Provider userAgreementRemoteDataSource;
    public Provider userAgreementRemoteApi;
    public Provider getStateSubscriptionsSearch;
    public Provider subscriptionsCacheDataSource;
    public Provider subscriptionsRemoteApi;
    public Provider subscriptionsRemoteDataSource;

    /**
     * The same component is handed to every SwitchingProvider, RetrofitBuilderProvider and
     * ComponentProvider created here.
     */
    public final AppComponent component;

    // Wires the scoped providers used by the library and subscriptions screens.
    public UserLibraryComponentImpl(ApplicationDependencies applicationDependencies, SubscriptionsModule subscriptionsModule, SyncUserAdultPreferenceModule SyncUserAdultPreferenceModule, GetStateMainNavigationModule GetStateMainNavigationModule, GetUserAgreementsModule GetUserAgreementsModule, SetUserAgreementsModule SetUserAgreementsModule, SetNotificationForSubscriptions SetNotificationForSubscriptions, GetStateLibraryPreferenceModule GetStateLibraryPreferenceModule, SetLibraryPreferenceModule SetLibraryPreferenceModule, GetSubscriptionsModule GetSubscriptionsModule, RemoveSubscriptionsModule RemoveSubscriptionsModule, GetSubscriptionsPreferenceModule GetSubscriptionsPreferenceModule, GetStateSubscriptionsChangedModule GetStateSubscriptionsChangedModule, SetSubscriptionsChangedModule SetSubscriptionsChangedModule, InitializeSubscriptionsSearchModule InitializeSubscriptionsSearchModule, GetStateSubscriptionsSearchModule GetStateSubscriptionsSearchModule, SetSubscriptionsSearchModule SetSubscriptionsSearchModule, UserRepositoryModule UserRepositoryModule, UserAgreementRepositoryModule UserAgreementRepositoryModule, LibraryRepositoryModule LibraryRepositoryModule, SubscriptionsRepositoryModule SubscriptionsRepositoryModule, SubscriptionsCacheDataSourceModule SubscriptionsCacheDataSourceModule, UserRemoteApiModule UserRemoteApiModule, UserRemoteDataSourceModule UserRemoteDataSourceModule, UserAgreementRemoteApiModule UserAgreementRemoteApiModule, UserAgreementRemoteDataSourceModule UserAgreementRemoteDataSourceModule, SubscriptionsRemoteApiModule SubscriptionsRemoteApiModule, SubscriptionsRemoteDataSourceModule SubscriptionsRemoteDataSourceModule, AppComponent component) {
        this.component = component;

        // With index 1, get() returns the component's getAuthRepository() result. This same object
        // is later given to both subscriptionsManager and libraryUseCases.
        this.sessionProvider = new SwitchingProvider(component, 1);
        // With index 2, get() returns the ServerEnvironment from getServerApi(). The three remote
        // API factories receive it alongside the Retrofit builder provider.
        this.dataSourceProvider = new SwitchingProvider(component, 2);
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(component);
        // Each remote API needs both the server environment and a Retrofit.Builder. DoubleCheck
        // defers the factory's work until the first get() and caches what it returns.
        this.subscriptionsRemoteApi = DoubleCheck.provider(new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(SubscriptionsRemoteApiModule, dataSourceProvider, retrofitBuilderProvider));
        // Depends on subscriptionsRemoteApi, so it must come after it. Assigning it earlier would
        // hand the factory a null field value.
        this.subscriptionsRemoteDataSource = DoubleCheck.provider(new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(SubscriptionsRemoteDataSourceModule, subscriptionsRemoteApi));
        // The three ComponentProvider instances use fixed indices 28, 27 and 29 and are passed to
        // the cache data source factory in that order. Because all are Provider types, swapping
        // them would still compile but would feed each argument the wrong value.
        ComponentProvider componentProvider28 = new ComponentProvider(component, 28);
        ComponentProvider componentProvider27 = new ComponentProvider(component, 27);
        ComponentProvider componentProvider29 = new ComponentProvider(component, 29);
        this.subscriptionsCacheDataSource = DoubleCheck.provider(new SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(SubscriptionsCacheDataSourceModule, componentProvider28, componentProvider27, componentProvider29));
        // A single repository provider combines the remote and cache data sources. Because it is a
        // DoubleCheck, every use case below that receives it shares the one repository instance it
        // creates.
        this.subscriptionsRepository = DoubleCheck.provider(new SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(SubscriptionsRepositoryModule, subscriptionsRemoteDataSource, subscriptionsCacheDataSource));
        // These eight use cases, plus setNotificationForSubscriptions further down, each take only
        // subscriptionsRepository. Their order among themselves is free, but all must follow it.
        this.getSubscriptions = DoubleCheck.provider(new GetSubscriptionsModule_ProvideGetSubscriptionsFactory(GetSubscriptionsModule, subscriptionsRepository));
        this.removeSubscriptions = DoubleCheck.provider(new RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory(RemoveSubscriptionsModule, subscriptionsRepository));
        this.getSubscriptionsPreference = DoubleCheck.provider(new GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory(GetSubscriptionsPreferenceModule, subscriptionsRepository));
        this.setSubscriptionsChanged = DoubleCheck.provider(new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(SetSubscriptionsChangedModule, subscriptionsRepository));
        this.getStateSubscriptionsChanged = DoubleCheck.provider(new GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory(GetStateSubscriptionsChangedModule, subscriptionsRepository));
        this.initializeSubscriptionsSearch = DoubleCheck.provider(new InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory(InitializeSubscriptionsSearchModule, subscriptionsRepository));
        this.setSubscriptionsSearch = DoubleCheck.provider(new SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory(SetSubscriptionsSearchModule, subscriptionsRepository));
        this.getStateSubscriptionsSearch = DoubleCheck.provider(new GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory(GetStateSubscriptionsSearchModule, subscriptionsRepository));
        // The user agreement chain mirrors the subscriptions one: remote API, then remote data
        // source, then repository, then the get and set use cases. This API provider is also
        // passed to userRemoteDataSource below, so it must be built before that line.
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(UserAgreementRemoteApiModule, dataSourceProvider, retrofitBuilderProvider));
        this.userAgreementRemoteDataSource = DoubleCheck.provider(new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(UserAgreementRemoteDataSourceModule, userAgreementRemoteApi));
        this.userAgreementRepository = DoubleCheck.provider(new UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(UserAgreementRepositoryModule, userAgreementRemoteDataSource));
        this.getUserAgreements = DoubleCheck.provider(new GetUserAgreementsModule_ProvideGetUserAgreementsFactory(GetUserAgreementsModule, userAgreementRepository));
        this.setUserAgreements = DoubleCheck.provider(new SetUserAgreementsModule_ProvideSetUserAgreementsFactory(SetUserAgreementsModule, userAgreementRepository));
        // Needs only subscriptionsRepository, but it must precede subscriptionsManager, which
        // reads it.
        this.setNotificationForSubscriptions = DoubleCheck.provider(new SetNotificationForSubscriptions_ProvideSetComicNotificationFactory(SetNotificationForSubscriptions, subscriptionsRepository));
        // Takes the session provider (index 1) and eleven use-case providers. Every argument is
        // typed only as Provider, so their order must match the parameter order of
        // SubscriptionsViewModelProvider.create; the compiler would not catch a swap.
        this.subscriptionsManager = DoubleCheck.provider(SubscriptionsViewModelProvider.create(subscriptionsModule, sessionProvider, getSubscriptions, removeSubscriptions, getSubscriptionsPreference, setSubscriptionsChanged, getStateSubscriptionsChanged, initializeSubscriptionsSearch, setSubscriptionsSearch, getStateSubscriptionsSearch, getUserAgreements, setUserAgreements, setNotificationForSubscriptions));
        // With index 0, get() returns getUserCacheDataSource(). It is first needed by
        // userRepository below.
        this.userCacheDataSourceProvider = new SwitchingProvider(component, 0);
        // Like the other remote APIs, it is built from the server environment and Retrofit builder
        // providers.
        this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(UserRemoteApiModule, dataSourceProvider, retrofitBuilderProvider));
        // Built through AppUtils rather than DoubleCheck.provider. It combines the user and
        // user agreement remote APIs, so both must already be assigned.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(UserRemoteDataSourceModule, userRemoteApi, userAgreementRemoteApi);
        // Combines the local user cache provider with the remote source assigned just above. The
        // first get() on userRepository runs the factory, and later calls reuse that result.
        this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(UserRepositoryModule, userCacheDataSourceProvider, userRemoteDataSource));
        // Built from userRepository, so it must follow it. As with userRemoteDataSource, AppUtils
        // builds it instead of a DoubleCheck wrapper here.
        this.userRepositoryScoped = AppUtils.provideSyncUserAdultPreference(SyncUserAdultPreferenceModule, userRepository);
        // Index 25 goes straight to the navigation use-case factory, and index 26 below feeds
        // libraryRepository.
        ComponentProvider componentProvider25 = new ComponentProvider(component, 25);
        this.getStateMainNavigation = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(GetStateMainNavigationModule, componentProvider25));
        ComponentProvider componentProvider26 = new ComponentProvider(component, 26);
        this.libraryRepository = DoubleCheck.provider(new LibraryRepositoryModule_ProvideLibraryRepositoryFactory(LibraryRepositoryModule, componentProvider26));
        // Both library preference use cases share the single cached libraryRepository provider.
        this.setLibraryPreference = DoubleCheck.provider(new SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(SetLibraryPreferenceModule, libraryRepository));
        this.getStateLibraryPreference = DoubleCheck.provider(new GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(GetStateLibraryPreferenceModule, libraryRepository));
        // The session argument is the same SwitchingProvider given to subscriptionsManager. Since
        // it caches nothing, each get() calls getAuthRepository() again rather than sharing one
        // stored value.
        this.libraryUseCases = DoubleCheck.provider(LibraryViewModelFactory.create(applicationDependencies, sessionProvider, userRepositoryScoped, getStateMainNavigation, setLibraryPreference, getStateLibraryPreference));
    }

}
