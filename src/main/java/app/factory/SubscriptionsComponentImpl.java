/*
 * Builds the object graph behind the subscriptions view model, entirely inside the constructor.
 * Dependencies come out of appComponent through SwitchingProvider instances and a
 * RetrofitBuilderSupplier. A subscriptions remote API and remote data source combine with a cache
 * data source into one subscriptions repository, which ten use-case providers read. A separate
 * chain runs from a user-agreement remote API through its repository to two use cases. A final
 * view-model factory provider collects twelve of these providers, so fields are assigned in
 * dependency order: each factory captures the providers already in place.
 */
package app.factory;

import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory;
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
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory;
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
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule_ProvideGetUserAgreementsFactory;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule_ProvideSetUserAgreementsFactory;
import app.component.AppComponent;
import javax.inject.Provider;
import scope.ScopedProviders;
import subscriptionsview.SubscriptionsModule;
import subscriptionsview.SubscriptionsPreferenceModule;
import subscriptionsview.SubscriptionsPreferenceProvider_Factory;
import subscriptionsview.SubscriptionsViewModelProvider_Factory;

/**
 * Every provider is stored in a public field and read back by later steps of the constructor. A
 * field read before its assignment is still null, and the factory would capture that null.
 */
public final class SubscriptionsComponentImpl implements SubscriptionsComponent {
    /**
     * Kept so that the SwitchingProvider instances and the RetrofitBuilderSupplier can all be
     * built from the same component.
     */
    public final AppComponent appComponent;
    /**
     * A single instance, passed to both the subscriptions remote API factory and the
     * user-agreement remote API factory.
     */
    public SwitchingProvider remoteProvider;
    public RetrofitBuilderSupplier retrofitBuilderSupplier;
    public Provider remoteApiProvider;
    public Provider remoteDataSourceProvider;
    public Provider cacheDataSourceProvider;
    public Provider repositoryProvider;
    public Provider setPreferenceProvider;
    public Provider getPreferenceProvider;
    public Provider preferenceProviderProvider;
    /**
     * Passed only to the view-model factory provider, as its first provider argument.
     */
    public SwitchingProvider appScopedProvider;
    public Provider getSubscriptionsProvider;
    public Provider removeProvider;
    public Provider setChangedProvider;
    public Provider getChangedProvider;
    public Provider initializeProvider;
    public Provider setSearchProvider;
    public Provider getSearchProvider;
    public Provider userAgreementRemoteApiProvider;
    public Provider userAgreementRemoteDataSourceProvider;
    public Provider userAgreementRepositoryProvider;
    public Provider getUserAgreementsProvider;
    public Provider setUserAgreementsProvider;
    public Provider setSubscriptionsNotifProvider;
    /**
     * Depends on twelve of the fields above, so it is the last one assigned.
     */
    public Provider subscriptionsViewModelFactoryProvider;

    /**
     * Each module parameter has its own type, so swapping two of them fails to compile. The
     * Provider arguments further down are all the same type, though, and the compiler cannot
     * catch a swap there.
     */
    public SubscriptionsComponentImpl(SubscriptionsModule subscriptionsModule,
                                      SubscriptionsPreferenceModule subsPrefModule,
                                      GetUserAgreementsModule userAgreementsModule,
                                      SetUserAgreementsModule setUserAgreementsModule,
                                      SetNotificationForSubscriptions notifModule,
                                      GetSubscriptionsModule subsModule,
                                      RemoveSubscriptionsModule removeModule,
                                      GetSubscriptionsPreferenceModule getPrefModule,
                                      SetSubscriptionsPreferenceModule setPrefModule,
                                      GetStateSubscriptionsChangedModule getChangedModule,
                                      SetSubscriptionsChangedModule setChangedModule,
                                      InitializeSubscriptionsSearchModule initSearchModule,
                                      GetStateSubscriptionsSearchModule getSearchModule,
                                      SetSubscriptionsSearchModule setSearchModule,
                                      UserAgreementRepositoryModule userAgreementRepositoryModule,
                                      SubscriptionsRepositoryModule subsRepositoryModule,
                                      SubscriptionsCacheDataSourceModule cacheDataSourceModule,
                                      UserAgreementRemoteApiModule remoteApiModule,
                                      UserAgreementRemoteDataSourceModule remoteDataSourceModule,
                                      SubscriptionsRemoteApiModule subsRemoteApiModule,
                                      SubscriptionsRemoteDataSourceModule subsRemoteDataSourceModule,
                                      AppComponent appComponent) {
        // Assigned first. The remaining steps receive appComponent as a parameter, but they do not
        // use this field.
        this.appComponent = appComponent;
        // Both remote API factories read this provider, so it must exist before either of them is
        // constructed.
        this.remoteProvider = new SwitchingProvider(appComponent, 7);

        // Like the remote provider, this one supplier instance is shared by the subscriptions and
        // user-agreement remote API factories.
        this.retrofitBuilderSupplier = new RetrofitBuilderSupplier(appComponent);

        // The first step of the subscriptions chain, built from the remote provider and the
        // Retrofit builder supplier. The remote data source below depends on it.
        this.remoteApiProvider = ScopedProviders.provider(new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(
                subsRemoteApiModule, this.remoteProvider, this.retrofitBuilderSupplier));

        // Reads the API provider assigned just above, so these two statements cannot be swapped.
        this.remoteDataSourceProvider = ScopedProviders.provider(new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(
                subsRemoteDataSourceModule, this.remoteApiProvider));

        // The three cache providers are local variables, so only the cache data source factory
        // holds them. They are built from the same component and differ only in their integer
        // argument.
        SwitchingProvider realmCacheProvider = new SwitchingProvider(appComponent, 4);
        SwitchingProvider mockCacheProvider = new SwitchingProvider(appComponent, 3);
        SwitchingProvider cacheProvider = new SwitchingProvider(appComponent, 5);

        // The three cache providers are passed positionally, and all share one type. Passing them
        // in a different order still compiles but gives the factory the wrong provider for each
        // slot.
        this.cacheDataSourceProvider = ScopedProviders.provider(new SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(
                cacheDataSourceModule, realmCacheProvider, mockCacheProvider, cacheProvider));

        // The subscriptions repository is built from the remote source (first argument) and the
        // cache source (second argument). Both must already be assigned, and every subscriptions
        // use case below reads this provider.
        this.repositoryProvider = ScopedProviders.provider(new SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(
                subsRepositoryModule, this.remoteDataSourceProvider, this.cacheDataSourceProvider));

        // Of the providers assigned in this constructor, only the preference provider factory
        // reads this one.
        this.setPreferenceProvider = ScopedProviders.provider(new SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory(
                setPrefModule, this.repositoryProvider));

        // Read twice: by the preference provider factory below and by the view-model factory
        // provider.
        this.getPreferenceProvider = ScopedProviders.provider(new GetSubscriptionsPreferenceModule_ProvideGetSubscriptionsPreferenceFactory(
                getPrefModule, this.repositoryProvider));

        // Takes the set provider before the get provider. Both are Provider, so swapping them
        // would compile and pass each one in the other's place.
        this.preferenceProviderProvider = ScopedProviders.provider(new SubscriptionsPreferenceProvider_Factory(subsPrefModule,
                this.setPreferenceProvider, this.getPreferenceProvider));

        // Unlike the other SwitchingProvider fields, this one goes straight to the view-model
        // factory provider rather than through a module factory.
        this.appScopedProvider = new SwitchingProvider(appComponent, 6);

        // From here on, seven use-case providers are built in a row, each from its own module and
        // the shared repository provider. Because none of them reads another, their order among
        // themselves does not matter.
        this.getSubscriptionsProvider = ScopedProviders.provider(new GetSubscriptionsModule_ProvideGetSubscriptionsFactory(subsModule,
                this.repositoryProvider));

        this.removeProvider = ScopedProviders.provider(new RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory(removeModule,
                this.repositoryProvider));

        this.setChangedProvider = ScopedProviders.provider(new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(
                setChangedModule, this.repositoryProvider));

        this.getChangedProvider = ScopedProviders.provider(new GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory(
                getChangedModule, this.repositoryProvider));

        this.initializeProvider = ScopedProviders.provider(new InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory(
                initSearchModule, this.repositoryProvider));

        this.setSearchProvider = ScopedProviders.provider(new SetSubscriptionsSearchModule_ProvideSetSubscriptionsSearchFactory(
                setSearchModule, this.repositoryProvider));

        this.getSearchProvider = ScopedProviders.provider(new GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory(
                getSearchModule, this.repositoryProvider));

        // The start of the user-agreement chain. It reuses the remote provider and Retrofit
        // builder supplier but does not touch the subscriptions repository.
        this.userAgreementRemoteApiProvider = ScopedProviders.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                remoteApiModule, this.remoteProvider, this.retrofitBuilderSupplier));

        // Must come after the user-agreement API provider, which it reads.
        this.userAgreementRemoteDataSourceProvider = ScopedProviders.provider(new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(
                remoteDataSourceModule, this.userAgreementRemoteApiProvider));

        // This repository takes only a remote data source; no cache provider is involved, unlike
        // the subscriptions repository.
        this.userAgreementRepositoryProvider = ScopedProviders.provider(new UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(
                userAgreementRepositoryModule, this.userAgreementRemoteDataSourceProvider));

        // Both user-agreement use cases read the repository provider assigned just above.
        this.getUserAgreementsProvider = ScopedProviders.provider(new GetUserAgreementsModule_ProvideGetUserAgreementsFactory(
                userAgreementsModule, this.userAgreementRepositoryProvider));

        this.setUserAgreementsProvider = ScopedProviders.provider(new SetUserAgreementsModule_ProvideSetUserAgreementsFactory(
                setUserAgreementsModule, this.userAgreementRepositoryProvider));

        // Built from the subscriptions repository rather than the user-agreement repository, even
        // though it follows the user-agreement steps.
        this.setSubscriptionsNotifProvider = ScopedProviders.provider(new SetNotificationForSubscriptions_ProvideSetComicNotificationFactory(
                notifModule, this.repositoryProvider));

        // This must be assigned last, because it reads twelve providers assigned above. The
        // arguments are positional and all Provider, so reordering them still compiles but hands
        // the wrong use case to a parameter.
        this.subscriptionsViewModelFactoryProvider = ScopedProviders.provider(SubscriptionsViewModelProvider_Factory.create(subscriptionsModule,
                this.appScopedProvider, this.getSubscriptionsProvider, this.removeProvider, this.getPreferenceProvider,
                this.setChangedProvider, this.getChangedProvider, this.initializeProvider, this.setSearchProvider,
                this.getSearchProvider, this.getUserAgreementsProvider, this.setUserAgreementsProvider,
                this.setSubscriptionsNotifProvider));
    }
}
