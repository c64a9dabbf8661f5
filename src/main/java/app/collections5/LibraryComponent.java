/*
 * Wires, in one constructor, the providers behind the collections view model, episode purchases
 * and the library view model factory, starting from app-wide providers drawn from appComponent and
 * the module objects passed in. Each chain runs from remote API to remote data source to
 * repository to use cases. The collections chain ends in CollectionsViewModelProvider, the
 * purchase chain in PurchaseEpisodesFactory, and the user and library chains in
 * LibraryViewModelFactory. Most providers are wrapped in DoubleCheck, so each yields one shared
 * instance per component. Assignment order matters, because every factory captures the field
 * values that exist when it is built.
 */
package app.collections5;

import app.collections2.CollectionsDependencies;
import app.collections2.CollectionsViewModelProvider;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule_ProvideLibraryRepositoryFactory;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsFilterForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsModule_ProvideGetCollectionsFactory;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsPreferenceModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory;
import com.lorvarix.library.domain.comic.collections.di.InitializeCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsModule_ProvideRemoveCollectionsFactory;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsModule_ProvideRemoveCollectionsFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsPreferenceModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory;
import com.lorvarix.library.domain.comic.collections.di.VisibleCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.collections.di.VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule;
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import app.component.AppComponent;
import app.library.factory.ApplicationDependencies;
import app.library.factory.LibraryViewModelFactory;
import providers.ComponentIndexProvider;
import app.purchase.factory.PurchaseDependencies;
import app.purchase.factory.PurchaseEpisodesFactory;
import app.support.AppUtils;

/**
 * All fields are public and, apart from appComponent, non-final, but the shown code assigns each
 * one only once, in the constructor. Reassigning a field afterwards does not reach factories that
 * already captured the old provider reference.
 */
public final class LibraryComponent implements CollectionsComponentHolder {
    /**
     * Source of every index-based provider below and of the client and gson providers. It is
     * final, so those wrappers all share this one component.
     */
    public final AppComponent appComponent;
    /**
     * Built from appComponent with index 29. It is handed to three consumers: the collections view
     * model, the purchase support factory and the library view model factory.
     */
    public ComponentIndexProvider retrofitProvider;
    /**
     * Passed, together with gsonProvider, to all four remote API factories (collections, purchase,
     * user, user agreement), and also straight into the collections view model.
     */
    public ComponentProvider clientProvider;
    /**
     * Only the four remote API factories read this provider.
     */
    public ProviderGetter gsonProvider;
    /**
     * First link of the purchase chain. The API feeds the data source, which feeds the repository,
     * which feeds the all-episodes use case, which feeds purchaseSupportProvider.
     */
    public javax.inject.Provider purchaseRemoteApiProvider;
    public javax.inject.Provider purchaseRemoteDataSourceProvider;
    public javax.inject.Provider purchaseRepositoryProvider;
    public javax.inject.Provider purchaseAllEpisodesProvider;
    /**
     * Holds the DoubleCheck wrapper around PurchaseEpisodesFactory, the end of the purchase chain.
     */
    public javax.inject.Provider purchaseSupportProvider;
    /**
     * Built with index 22 and passed only to the collections view model.
     */
    public ComponentIndexProvider collectionsDependencyProvider;
    public javax.inject.Provider collectionsRemoteApiProvider;
    public javax.inject.Provider collectionsRemoteDataSourceProvider;
    /**
     * Built from three index-based providers rather than from the remote chain. The repository
     * receives it alongside the remote data source.
     */
    public javax.inject.Provider collectionsCacheDataSourceProvider;
    /**
     * Combines the remote and cache data sources. All seventeen collections use-case providers are
     * built from this single field.
     */
    public javax.inject.Provider collectionsRepositoryProvider;
    /**
     * The fields from here through getStateCollectionsSearchProvider are declared in the same
     * order in which they are passed to CollectionsViewModelProvider.create, which makes a
     * positional mix-up easier to spot.
     */
    public javax.inject.Provider getCollectionsProvider;
    public javax.inject.Provider getCollectionsForNovelProvider;
    public javax.inject.Provider getCollectionsForInvisibleProvider;
    public javax.inject.Provider getCollectionsFilterForNovelProvider;
    public javax.inject.Provider removeCollectionsProvider;
    public javax.inject.Provider removeCollectionsForNovelProvider;
    public javax.inject.Provider removeCollectionsForInvisibleProvider;
    /**
     * Built by InvisibleCollectionsModule_ProvideRemoveCollectionsFactory. That is a different
     * class from the factory behind removeCollectionsProvider, even though the two names share an
     * ending.
     */
    public javax.inject.Provider invisibleCollectionsProvider;
    public javax.inject.Provider invisibleCollectionsForNovelProvider;
    public javax.inject.Provider visibleCollectionsForInvisibleProvider;
    public javax.inject.Provider setCollectionsPreferenceProvider;
    public javax.inject.Provider getCollectionsPreferenceProvider;
    public javax.inject.Provider setCollectionsChangedProvider;
    public javax.inject.Provider getStateCollectionsChangedProvider;
    public javax.inject.Provider initializeCollectionsSearchProvider;
    public javax.inject.Provider setCollectionsSearchProvider;
    public javax.inject.Provider getStateCollectionsSearchProvider;
    /**
     * Holds the DoubleCheck wrapper around whatever CollectionsViewModelProvider.create returns.
     */
    public javax.inject.Provider collectionsViewModelProvider;
    /**
     * Built with index 28 and read only by the user repository factory.
     */
    public ComponentIndexProvider userAppCacheProvider;
    public javax.inject.Provider userRemoteApiProvider;
    public javax.inject.Provider userAgreementRemoteApiProvider;
    /**
     * Takes both the user API and the user agreement API. It is produced by AppUtils rather than
     * by a generated module factory.
     */
    public javax.inject.Provider userRemoteDataSourceProvider;
    public javax.inject.Provider userRepositoryProvider;
    /**
     * The only provider from the user chain that leaves it; it is passed to
     * LibraryViewModelFactory.
     */
    public javax.inject.Provider syncUserAdultProvider;
    /**
     * Built from index 23 and independent of the user, purchase and collections chains.
     */
    public javax.inject.Provider getStateMainNavigationProvider;
    /**
     * Built from index 27. Both library preference use cases share this one repository instance.
     */
    public javax.inject.Provider libraryRepositoryProvider;
    public javax.inject.Provider setLibraryPreferenceProvider;
    public javax.inject.Provider getStateLibraryPreferenceProvider;
    /**
     * Holds the DoubleCheck wrapper around the result of LibraryViewModelFactory.create.
     */
    public javax.inject.Provider libraryFacade;

    /**
     * Three dependency objects go only to the end factories: applicationDependencies to
     * LibraryViewModelFactory, dependencies to CollectionsViewModelProvider, and
     * purchaseDependendencies to PurchaseEpisodesFactory. The module arguments are not checked
     * here before they are handed to their factories.
     */
    public LibraryComponent(
            ApplicationDependencies applicationDependencies,
            final CollectionsDependencies dependencies,
            final PurchaseDependencies purchaseDependendencies,
            SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
            GetStateMainNavigationModule getStateMainNavigationModule,
            GetStateLibraryPreferenceModule getStateLibraryPreferenceModule,
            SetLibraryPreferenceModule setLibraryPreferenceModule,
            GetCollectionsModule getCollectionsModule,
            RemoveCollectionsModule removeCollectionsModule,
            RemoveCollectionsForNovelModule removeCollectionsForNovelModule,
            RemoveCollectionsForInvisibleModule removeCollectionsForInvisibleModule,
            InvisibleCollectionsModule invisibleCollectionsModule,
            InvisibleCollectionsForNovelModule invisibleCollectionsForNovelModule,
            VisibleCollectionsForInvisibleModule visibleCollectionsForInvisibleModule,
            GetCollectionsForNovelModule getCollectionsForNovelModule,
            GetCollectionsForInvisibleModule getCollectionsForInvisibleModule,
            GetCollectionsFilterForNovelModule getCollectionsFilterForNovelModule,
            GetCollectionsPreferenceModule getCollectionsPreferenceModule,
            SetCollectionsPreferenceModule setCollectionsPreferenceModule,
            GetStateCollectionsChangedModule getStateCollectionsChangedModule,
            SetCollectionsChangedModule setCollectionsChangedModule,
            InitializeCollectionsSearchModule initializeCollectionsSearchModule,
            GetStateCollectionsSearchModule getStateCollectionsSearchModule,
            SetCollectionsSearchModule setCollectionsSearchModule,
            PurchaseAllEpisodesModule purchaseAllEpisodesModule,
            UserRepositoryModule userRepositoryModule,
            LibraryRepositoryModule libraryRepositoryModule,
            CollectionsRepositoryModule collectionsRepositoryModule,
            PurchaseRepositoryModule purchaseRepositoryModule,
            CollectionsCacheDataSourceModule collectionsCacheDataSourceModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            CollectionsRemoteApiModule collectionsRemoteApiModule,
            CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
            PurchaseRemoteApiModule purchaseRemoteApiModule,
            PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule,
            final AppComponent appComponent) {
        // collections deps
        this.appComponent = appComponent;
        // Stored without a DoubleCheck wrapper, so this component adds no caching of its own. The
        // same holds for the client, gson and index-based providers that follow.
        this.retrofitProvider = new ComponentIndexProvider(appComponent, 29);
        // This must be assigned before any remote API factory is built. A factory created earlier
        // would capture the field while it is still null.
        this.clientProvider = new ComponentProvider(appComponent, 0);
        // Like clientProvider, this must be assigned before the API factories that read it are
        // created.
        this.gsonProvider = new ProviderGetter(appComponent);

        // The collections view model is the only consumer of this provider, so it only has to be
        // assigned before the create call.
        this.collectionsDependencyProvider = new ComponentIndexProvider(appComponent, 22);
        // Placed below the client and gson assignments because this factory reads both. Moving it
        // above them would hand it null fields.
        this.collectionsRemoteApiProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, clientProvider, gsonProvider));
        // Depends on collectionsRemoteApiProvider, so it must follow that assignment.
        this.collectionsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, collectionsRemoteApiProvider));
        // Indexes 25, 24 and 26 are passed by position, each through a new ComponentIndexProvider
        // that is not stored in a field. Their order must match the factory's parameters.
        this.collectionsCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, new ComponentIndexProvider(appComponent, 25), new ComponentIndexProvider(appComponent, 24), new ComponentIndexProvider(appComponent, 26)));
        // Both data sources have to exist before this line, because the repository factory
        // captures both of them.
        this.collectionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, collectionsRemoteDataSourceProvider, collectionsCacheDataSourceProvider));
        // Every use case from here down receives the same DoubleCheck-wrapped repository, so they
        // all operate on one repository instance per component.
        this.getCollectionsProvider = dagger.internal.DoubleCheck.provider(new GetCollectionsModule_ProvideGetCollectionsFactory(getCollectionsModule, collectionsRepositoryProvider));
        this.getCollectionsForNovelProvider = dagger.internal.DoubleCheck.provider(new GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory(getCollectionsForNovelModule, collectionsRepositoryProvider));
        this.getCollectionsForInvisibleProvider = dagger.internal.DoubleCheck.provider(new GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory(getCollectionsForInvisibleModule, collectionsRepositoryProvider));
        this.getCollectionsFilterForNovelProvider = dagger.internal.DoubleCheck.provider(new GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory(getCollectionsFilterForNovelModule, collectionsRepositoryProvider));
        this.removeCollectionsProvider = dagger.internal.DoubleCheck.provider(new RemoveCollectionsModule_ProvideRemoveCollectionsFactory(removeCollectionsModule, collectionsRepositoryProvider));
        this.removeCollectionsForNovelProvider = dagger.internal.DoubleCheck.provider(new RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory(removeCollectionsForNovelModule, collectionsRepositoryProvider));
        this.removeCollectionsForInvisibleProvider = dagger.internal.DoubleCheck.provider(new RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory(removeCollectionsForInvisibleModule, collectionsRepositoryProvider));
        // The factory name ends in RemoveCollections, but it takes invisibleCollectionsModule, not
        // removeCollectionsModule.
        this.invisibleCollectionsProvider = dagger.internal.DoubleCheck.provider(new InvisibleCollectionsModule_ProvideRemoveCollectionsFactory(invisibleCollectionsModule, collectionsRepositoryProvider));
        this.invisibleCollectionsForNovelProvider = dagger.internal.DoubleCheck.provider(new InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory(invisibleCollectionsForNovelModule, collectionsRepositoryProvider));
        this.visibleCollectionsForInvisibleProvider = dagger.internal.DoubleCheck.provider(new VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(visibleCollectionsForInvisibleModule, collectionsRepositoryProvider));
        this.setCollectionsPreferenceProvider = dagger.internal.DoubleCheck.provider(new SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory(setCollectionsPreferenceModule, collectionsRepositoryProvider));
        this.getCollectionsPreferenceProvider = dagger.internal.DoubleCheck.provider(new GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory(getCollectionsPreferenceModule, collectionsRepositoryProvider));
        this.setCollectionsChangedProvider = dagger.internal.DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, collectionsRepositoryProvider));
        this.getStateCollectionsChangedProvider = dagger.internal.DoubleCheck.provider(new GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory(getStateCollectionsChangedModule, collectionsRepositoryProvider));
        this.initializeCollectionsSearchProvider = dagger.internal.DoubleCheck.provider(new InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory(initializeCollectionsSearchModule, collectionsRepositoryProvider));
        this.setCollectionsSearchProvider = dagger.internal.DoubleCheck.provider(new SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory(setCollectionsSearchModule, collectionsRepositoryProvider));
        // This is the last use case the collections view model takes. Any new one belongs above
        // the create call that follows.
        this.getStateCollectionsSearchProvider = dagger.internal.DoubleCheck.provider(new GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory(getStateCollectionsSearchModule, collectionsRepositoryProvider));

        // create takes its arguments by position, and every use-case provider is declared as
        // javax.inject.Provider. Swapping two of them still compiles but wires the wrong use case into the view
        // model, so this order has to follow the parameter order of
        // CollectionsViewModelProvider.create. Any new use-case provider must be assigned above
        // this call.
        this.collectionsViewModelProvider = dagger.internal.DoubleCheck.provider(
                CollectionsViewModelProvider.create(
                        dependencies,
                        clientProvider,
                        collectionsDependencyProvider,
                        retrofitProvider,
                        getCollectionsProvider,
                        getCollectionsForNovelProvider,
                        getCollectionsForInvisibleProvider,
                        getCollectionsFilterForNovelProvider,
                        removeCollectionsProvider,
                        removeCollectionsForNovelProvider,
                        removeCollectionsForInvisibleProvider,
                        invisibleCollectionsProvider,
                        invisibleCollectionsForNovelProvider,
                        visibleCollectionsForInvisibleProvider,
                        setCollectionsPreferenceProvider,
                        getCollectionsPreferenceProvider,
                        setCollectionsChangedProvider,
                        getStateCollectionsChangedProvider,
                        initializeCollectionsSearchProvider,
                        setCollectionsSearchProvider,
                        getStateCollectionsSearchProvider));

        // Purchase deps
        this.purchaseRemoteApiProvider = dagger.internal.DoubleCheck.provider(new PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(purchaseRemoteApiModule, clientProvider, gsonProvider));

        // Reads purchaseRemoteApiProvider, which is assigned just above.
        this.purchaseRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(purchaseRemoteDataSourceModule, purchaseRemoteApiProvider));

        // The repository is built only from the remote data source; unlike the collections
        // repository, it has no cache input.
        this.purchaseRepositoryProvider = dagger.internal.DoubleCheck.provider(new PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(purchaseRepositoryModule, purchaseRemoteDataSourceProvider));

        // The all-episodes use case depends on the purchase repository, so it must follow that
        // assignment.
        this.purchaseAllEpisodesProvider = dagger.internal.DoubleCheck.provider(new PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory(purchaseAllEpisodesModule, purchaseRepositoryProvider));

        // Reads retrofitProvider and purchaseAllEpisodesProvider, so both must be assigned before
        // this line. The wrapper makes repeated get() calls return one shared result.
        this.purchaseSupportProvider = dagger.internal.DoubleCheck.provider(
                new PurchaseEpisodesFactory(
                        purchaseDependendencies, retrofitProvider, purchaseAllEpisodesProvider));

        // user deps

        this.userAppCacheProvider = new ComponentIndexProvider(appComponent, 28);

        // Uses the same client and gson providers as the collections and purchase APIs.
        this.userRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, clientProvider, gsonProvider));
        // Built independently of the user API, but both must exist before the user remote data
        // source is created.
        this.userAgreementRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, clientProvider, gsonProvider));
        // This value is stored exactly as AppUtils returns it; AppUtils already scopes it with
        // DoubleCheck.provider. The same holds for syncUserAdultProvider below.
        this.userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, userRemoteApiProvider, userAgreementRemoteApiProvider);
        // Combines the app cache provider at index 28 with the user remote data source. Both are
        // assigned just above.
        this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, userAppCacheProvider, userRemoteDataSourceProvider));

        // Reads userRepositoryProvider, so it must stay below the repository assignment.
        this.syncUserAdultProvider = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepositoryProvider);

        // Uses a new ComponentIndexProvider with index 23 and no other field, so it only has to
        // precede the library factory call.
        this.getStateMainNavigationProvider = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new ComponentIndexProvider(appComponent, 23)));

        // Index 27 is its only input besides the module itself.
        this.libraryRepositoryProvider = dagger.internal.DoubleCheck.provider(new LibraryRepositoryModule_ProvideLibraryRepositoryFactory(libraryRepositoryModule, new ComponentIndexProvider(appComponent, 27)));

        // Shares libraryRepositoryProvider with the get-preference use case assigned next.
        this.setLibraryPreferenceProvider = dagger.internal.DoubleCheck.provider(new SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(setLibraryPreferenceModule, libraryRepositoryProvider));

        // After this line, every provider the library view model factory takes has been assigned.
        // Its last four arguments are all declared as javax.inject.Provider and passed by position, so their
        // order must follow LibraryViewModelFactory.create, because a swap would still compile.
        this.getStateLibraryPreferenceProvider = dagger.internal.DoubleCheck.provider(new GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(getStateLibraryPreferenceModule, libraryRepositoryProvider));
        // library deps

        this.libraryFacade = dagger.internal.DoubleCheck.provider(
                LibraryViewModelFactory.create(applicationDependencies,
                        retrofitProvider,
                        syncUserAdultProvider,
                        getStateMainNavigationProvider,
                        setLibraryPreferenceProvider,
                        getStateLibraryPreferenceProvider));
    }
}
