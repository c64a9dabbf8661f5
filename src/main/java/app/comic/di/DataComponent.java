/*
 * Wires a comic feature's data layer from one shared app component and a set of module objects,
 * then injects the purchase dialog. The constructor keeps the app component, and initialize()
 * builds every provider in dependency order. SwitchProvider, ServiceProvider and RetrofitProvider
 * adapters pull shared services out of the app component. Each remote-backed feature gets a chain
 * of DoubleCheck-memoized providers running from remote API to remote data source to repository to
 * use case, all sharing the same server-environment and Retrofit-builder providers. The
 * collections and user-balance repositories also take a cache source. The finished use cases feed
 * a comic-detail provider and a purchase view-model provider, and inject() resolves the session,
 * balance and purchase providers itself to build a dialog's view model factory.
 */
package app.comic.di;

import app.comic3.AppHolder;
import app.comic3.ComicDetailProvider;
import app.component.AppComponent;
import app.purchase3.ActivityHolder;
import app.purchase3.PurchaseViewModelProvider;

import com.lorvarix.library.data.bundle.di.BundleRepositoryModule;
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule_ProvideBundleRepositoryFactory;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory;
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule;
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory;
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule;
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule_ProvideBundleRemoteApiFactory;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory;
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule;
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory;
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule;
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule_ProvideGetEpisodeListFactory;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory;
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule;
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule_ProvideGetComicPreferencesFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule;
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule_ProvideSetPurchaseFactory;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory;

/**
 * Each DataComponent owns its own DoubleCheck wrappers, so two instances over the same app
 * component build separate repositories and use cases. Anything reached through the SwitchProvider
 * fields still comes from that shared component.
 */
public final class DataComponent implements DataGraph {

    /**
     * Shared with every SwitchProvider, ServiceProvider and RetrofitProvider made in initialize(),
     * and read directly by inject() for the locale and the server API.
     */
    public final AppComponent component;
    /**
     * ServiceProvider with index 26, passed to ComicDetailProvider as its second argument, right
     * after appHolder.
     */
    public ServiceProvider configSource;
    /**
     * SwitchProvider index 5, which get() routes to provideStore() and the component's getStore().
     * It is not wrapped in DoubleCheck, so each get() asks the component again.
     */
    public SwitchProvider storeProvider;
    /**
     * SwitchProvider index 4, routed to provideServerEnvironment() and getServerApi(). This one
     * instance is passed to every remote API factory below and to ComicDetailProvider.
     */
    public SwitchProvider serverEnvironmentProvider;
    /**
     * SwitchProvider index 3, routed to getAuthRepository(). Used by ComicDetailProvider, by
     * PurchaseViewModelProvider and by inject(), which casts its result to UserSessionRepository.
     */
    public SwitchProvider userSessionRepositoryProvider;
    /**
     * Every raw javax.inject.Provider field here holds a DoubleCheck wrapper, so its get() builds
     * the object once and returns that same object for the life of this component. Being raw, they
     * return Object, and callers such as inject() must cast to the expected type.
     */
    public javax.inject.Provider getGenresProvider;
    /**
     * Not memoized: each get() goes back to the app component for a Retrofit.Builder.
     */
    public RetrofitProvider retrofitBuilderProvider;
    public javax.inject.Provider comicAndEpisodesRemoteApiProvider;
    public javax.inject.Provider comicAndEpisodesRemoteDataSourceProvider;
    public javax.inject.Provider comicAndEpisodesRepositoryProvider;
    public javax.inject.Provider getComicAndEpisodesProvider;
    public javax.inject.Provider comicPreferenceRemoteApiProvider;
    public javax.inject.Provider comicPreferenceRemoteDataSourceProvider;
    public javax.inject.Provider comicPreferenceRepositoryProvider;
    public javax.inject.Provider getComicPreferencesProvider;
    public javax.inject.Provider bundleRemoteApiProvider;
    public javax.inject.Provider bundleRemoteDataSourceProvider;
    public javax.inject.Provider bundleRepositoryProvider;
    public javax.inject.Provider getBulkPurchaseRewardScopesProvider;
    public javax.inject.Provider getExcludedGenresProvider;
    public javax.inject.Provider episodeRemoteApiProvider;
    public javax.inject.Provider episodeRemoteDataSourceProvider;
    public javax.inject.Provider episodeRepositoryProvider;
    public javax.inject.Provider getEpisodeInventoryGroupProvider;
    public javax.inject.Provider collectionsRemoteApiProvider;
    public javax.inject.Provider collectionsRemoteDataSourceProvider;
    public javax.inject.Provider collectionsCacheDataSourceProvider;
    public javax.inject.Provider collectionsRepositoryProvider;
    public javax.inject.Provider setCollectionsChangedProvider;
    /**
     * Memoized, so every get() yields the result obtained on the first call.
     */
    public javax.inject.Provider comicDetailProvider;
    /**
     * SwitchProvider index 2, the case whose body fetches getUserCacheDataSource() inline. It is
     * passed to the user balance repository factory ahead of the remote data source.
     */
    public SwitchProvider userCacheDataSourceProvider;
    public javax.inject.Provider userBalanceRemoteApiProvider;
    public javax.inject.Provider userBalanceRemoteDataSourceProvider;
    public javax.inject.Provider userBalanceRepositoryProvider;
    public javax.inject.Provider getUserBalanceForContentProvider;
    public javax.inject.Provider purchaseRemoteApiProvider;
    public javax.inject.Provider purchaseRemoteDataSourceProvider;
    public javax.inject.Provider purchaseRepositoryProvider;
    public javax.inject.Provider setPurchaseProvider;
    /**
     * Memoized wrapper around a PurchaseViewModelProvider that holds the activity holder and the
     * session, balance and purchase providers. inject() reads the same three providers.
     */
    public javax.inject.Provider purchaseViewModelProvider;

    /**
     * Every module parameter has its own type and goes to exactly one factory in initialize(), so
     * swapped module arguments fail to compile. appComponent is last here and is not passed to
     * initialize(), which reads it from the field instead.
     */
    public DataComponent(
            ActivityHolder activityHolder,
            AppHolder appHolder,
            GetUserBalanceForContentModule getUserBalanceForContentModule,
            GetGenresModule getGenresModule,
            GetExcludedGenresModule getExcludedGenresModule,
            GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule,
            GetComicPreferencesModule getComicPreferencesModule,
            SetCollectionsChangedModule setCollectionsChangedModule,
            GetComicAndEpisodesModule getComicAndEpisodesModule,
            GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule,
            SetPurchaseModule setPurchaseModule,
            EpisodeRepositoryModule episodeRepositoryModule,
            ComicPreferenceRepositoryModule comicPreferenceRepositoryModule,
            UserBalanceRepositoryModule userBalanceRepositoryModule,
            CollectionsRepositoryModule collectionsRepositoryModule,
            ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule,
            BundleRepositoryModule bundleRepositoryModule,
            PurchaseRepositoryModule purchaseRepositoryModule,
            CollectionsCacheDataSourceModule collectionsCacheDataSourceModule,
            EpisodeRemoteApiModule episodeRemoteApiModule,
            EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule,
            ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModule,
            ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule,
            UserBalanceRemoteApiModule userBalanceRemoteApiModule,
            UserBalanceRemoteDataSourceModule userBalanceRemoteDataSourceModule,
            CollectionsRemoteApiModule collectionsRemoteApiModule,
            CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
            ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule,
            ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule,
            BundleRemoteApiModule bundleRemoteApiModule,
            BundleRemoteDataSourceModule bundleRemoteDataSourceModule,
            PurchaseRemoteApiModule purchaseRemoteApiModule,
            PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule,
            AppComponent appComponent) {

        // Has to run before initialize(), which hands this field to every adapter it builds;
        // before this line the field is still null.
        this.component = appComponent;
        initialize(activityHolder, appHolder, getUserBalanceForContentModule, getGenresModule, getExcludedGenresModule, getEpisodeInventoryGroupModule, getComicPreferencesModule, setCollectionsChangedModule, getComicAndEpisodesModule, getBulkPurchaseRewardScopesModule, setPurchaseModule, episodeRepositoryModule, comicPreferenceRepositoryModule, userBalanceRepositoryModule, collectionsRepositoryModule, comicAndEpisodesRepositoryModule, bundleRepositoryModule, purchaseRepositoryModule, collectionsCacheDataSourceModule, episodeRemoteApiModule, episodeRemoteDataSourceModule, comicPreferenceRemoteApiModule, comicPreferenceRemoteDataSourceModule, userBalanceRemoteApiModule, userBalanceRemoteDataSourceModule, collectionsRemoteApiModule, collectionsRemoteDataSourceModule, comicAndEpisodesRemoteApiModule, comicAndEpisodesRemoteDataSourceModule, bundleRemoteApiModule, bundleRemoteDataSourceModule, purchaseRemoteApiModule, purchaseRemoteDataSourceModule);
    }

    /**
     * Order matters throughout. Java passes a field's current value, so each provider field must
     * be assigned above the first line that passes it on. Moving a block above its inputs would
     * capture null instead of the provider. The unchecked warnings come from the raw Provider
     * types used everywhere here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ActivityHolder activityHolder, AppHolder appHolder, GetUserBalanceForContentModule getUserBalanceForContentModule, GetGenresModule getGenresModule, GetExcludedGenresModule getExcludedGenresModule, GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule, GetComicPreferencesModule getComicPreferencesModule, SetCollectionsChangedModule setCollectionsChangedModule, GetComicAndEpisodesModule getComicAndEpisodesModule, GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule, SetPurchaseModule setPurchaseModule, EpisodeRepositoryModule episodeRepositoryModule, ComicPreferenceRepositoryModule comicPreferenceRepositoryModule, UserBalanceRepositoryModule userBalanceRepositoryModule, CollectionsRepositoryModule collectionsRepositoryModule, ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule, BundleRepositoryModule bundleRepositoryModule, PurchaseRepositoryModule purchaseRepositoryModule, CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, EpisodeRemoteApiModule episodeRemoteApiModule,
            EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule,
            ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModule,
            ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule,
            UserBalanceRemoteApiModule userBalanceRemoteApiModule,
            UserBalanceRemoteDataSourceModule userBalanceRemoteDataSourceModule,
            CollectionsRemoteApiModule collectionsRemoteApiModule,
            CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
            ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule,
            ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule,
            BundleRemoteApiModule bundleRemoteApiModule,
            BundleRemoteDataSourceModule bundleRemoteDataSourceModule,
            PurchaseRemoteApiModule purchaseRemoteApiModule,
            PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule) {

        // ServiceProvider indices (26 here, and 27 to 29 for the collections cache) are read by
        // ServiceProvider itself; SwitchProvider's switch does not decide what they yield.
        this.configSource = new ServiceProvider(component, 26);
        this.storeProvider = new SwitchProvider(component, 5);
        this.serverEnvironmentProvider = new SwitchProvider(component, 4);
        this.userSessionRepositoryProvider = new SwitchProvider(component, 3);
        // Index 1 routes to provideGenreRepository() and getGenreRepository(). It is kept local
        // because only the genres factory takes it.
        SwitchProvider genreRepositoryProvider = new SwitchProvider(component, 1);
        // DoubleCheck.provider wraps the factory so that the first get() runs it and later calls,
        // from any thread, return that first result. Every chain below relies on this to yield one
        // shared instance per step.
        getGenresProvider = dagger.internal.DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, genreRepositoryProvider));

        // Built once and passed to every remote API factory alongside serverEnvironmentProvider.
        this.retrofitBuilderProvider = new RetrofitProvider(component);

        // Comic-and-episodes chain: API, remote data source, repository, use case. Each step
        // receives the previous step's memoized provider rather than an instance, so nothing in
        // the chain is created here; each object is made when first requested.
        comicAndEpisodesRemoteApiProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
                comicAndEpisodesRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        // Takes only the API provider, so the server environment and Retrofit builder reach it
        // solely through the API.
        comicAndEpisodesRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
                comicAndEpisodesRemoteDataSourceModule,
                comicAndEpisodesRemoteApiProvider)
        );
        // This repository takes no cache source; only the collections and user balance
        // repositories take a second data source.
        comicAndEpisodesRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(
                comicAndEpisodesRepositoryModule,
                comicAndEpisodesRemoteDataSourceProvider)
        );
        // Final link of this chain and one of the use-case inputs to ComicDetailProvider.
        getComicAndEpisodesProvider = dagger.internal.DoubleCheck.provider(new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(
                getComicAndEpisodesModule,
                comicAndEpisodesRepositoryProvider)
        );

        // Comic preference chain, with the same four steps and the same shared server-environment
        // and Retrofit-builder inputs as the chain above.
        comicPreferenceRemoteApiProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(
                comicPreferenceRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        comicPreferenceRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(
                comicPreferenceRemoteDataSourceModule,
                comicPreferenceRemoteApiProvider)
        );
        comicPreferenceRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(
                comicPreferenceRepositoryModule,
                comicPreferenceRemoteDataSourceProvider)
        );
        getComicPreferencesProvider = dagger.internal.DoubleCheck.provider(new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(
                getComicPreferencesModule,
                comicPreferenceRepositoryProvider)
        );

        // Bundle chain, built the same way; its use case supplies the bulk purchase reward scopes
        // argument of ComicDetailProvider.
        bundleRemoteApiProvider = dagger.internal.DoubleCheck.provider(new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(
                bundleRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        bundleRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(
                bundleRemoteDataSourceModule,
                bundleRemoteApiProvider)
        );
        bundleRepositoryProvider = dagger.internal.DoubleCheck.provider(new BundleRepositoryModule_ProvideBundleRepositoryFactory(
                bundleRepositoryModule,
                bundleRemoteDataSourceProvider)
        );
        getBulkPurchaseRewardScopesProvider = dagger.internal.DoubleCheck.provider(new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(
                getBulkPurchaseRewardScopesModule,
                bundleRepositoryProvider)
        );

        // Index 0 routes to provideExcludedGenreRepository() and getExcludedGenreRepository().
        // Like the genre repository provider it is local and unmemoized, while the use case
        // wrapping it is memoized.
        SwitchProvider excludedGenreRepositoryProvider = new SwitchProvider(component, 0);
        getExcludedGenresProvider = dagger.internal.DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(
                getExcludedGenresModule,
                excludedGenreRepositoryProvider)
        );

        // Episode chain, with the same four-step shape; its use case fills the episode inventory
        // group argument of ComicDetailProvider.
        episodeRemoteApiProvider = dagger.internal.DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(
                episodeRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        episodeRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(
                episodeRemoteDataSourceModule,
                episodeRemoteApiProvider)
        );
        episodeRepositoryProvider = dagger.internal.DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(
                episodeRepositoryModule,
                episodeRemoteDataSourceProvider)
        );
        getEpisodeInventoryGroupProvider = dagger.internal.DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(
                getEpisodeInventoryGroupModule,
                episodeRepositoryProvider)
        );

        // Collections: the API and remote data source are built as in the other chains, but the
        // repository below also takes a cache source.
        collectionsRemoteApiProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(
                collectionsRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        collectionsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(
                collectionsRemoteDataSourceModule,
                collectionsRemoteApiProvider)
        );

        // Cache data source built from three new ServiceProviders, with indices 28, 27 and 29 in
        // that argument order. They are not kept in fields. All three share one type, so swapping
        // two indices compiles but changes which service fills which slot.
        collectionsCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
                collectionsCacheDataSourceModule,
                new ServiceProvider(component, 28),
                new ServiceProvider(component, 27),
                new ServiceProvider(component, 29))
        );

        // These locals only rename the fields. The repository takes the remote source first and
        // the cache second, the reverse of the user balance repository's order, and both are raw
        // providers, so a swap still compiles.
        javax.inject.Provider remoteDataSource = this.collectionsRemoteDataSourceProvider;
        javax.inject.Provider localDataSource = this.collectionsCacheDataSourceProvider;
        collectionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
                collectionsRepositoryModule,
                remoteDataSource,
                localDataSource)
        );
        // Memoized use case over the collections repository, and the last argument to
        // ComicDetailProvider.
        setCollectionsChangedProvider = dagger.internal.DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(
                setCollectionsChangedModule,
                collectionsRepositoryProvider)
        );

        // Takes the twelve providers built so far, by position. Reordering the arguments hands a
        // provider to the wrong slot without any compile error, because most are typed only as
        // javax.inject.Provider.
        this.comicDetailProvider = dagger.internal.DoubleCheck.provider(ComicDetailProvider.create(
                appHolder,
                this.configSource,
                this.storeProvider,
                this.serverEnvironmentProvider,
                this.userSessionRepositoryProvider,
                this.getGenresProvider,
                this.getComicAndEpisodesProvider,
                this.getComicPreferencesProvider,
                this.getBulkPurchaseRewardScopesProvider,
                this.getExcludedGenresProvider,
                this.getEpisodeInventoryGroupProvider,
                this.setCollectionsChangedProvider)
        );

        // Index 2 routes to getUserCacheDataSource() on the app component. It is unmemoized, so
        // each get() asks again.
        this.userCacheDataSourceProvider = new SwitchProvider(component, 2);
        // User balance chain: the API and remote data source are built as usual, then a repository
        // that also reads the user cache.
        userBalanceRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(
                userBalanceRemoteApiModule,
                this.serverEnvironmentProvider,
                this.retrofitBuilderProvider)
        );
        // Takes only the balance API provider.
        userBalanceRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(
                userBalanceRemoteDataSourceModule,
                userBalanceRemoteApiProvider)
        );
        // Here the cache provider comes first and the remote source second, the opposite of the
        // collections repository. Both are raw, so keep this order when editing.
        userBalanceRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
                userBalanceRepositoryModule,
                userCacheDataSourceProvider,
                userBalanceRemoteDataSourceProvider)
        );
        // Memoized balance use case shared by PurchaseViewModelProvider and inject(), so both see
        // the same instance for this component.
        getUserBalanceForContentProvider = dagger.internal.DoubleCheck.provider(new GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(
                getUserBalanceForContentModule,
                userBalanceRepositoryProvider)
        );

        // Purchase chain, with the same four steps; its SetPurchase use case goes to both
        // PurchaseViewModelProvider and inject().
        purchaseRemoteApiProvider = dagger.internal.DoubleCheck.provider(new PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(
                purchaseRemoteApiModule,
                serverEnvironmentProvider,
                retrofitBuilderProvider)
        );
        purchaseRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(
                purchaseRemoteDataSourceModule,
                purchaseRemoteApiProvider)
        );
        purchaseRepositoryProvider = dagger.internal.DoubleCheck.provider(new PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(
                purchaseRepositoryModule,
                purchaseRemoteDataSourceProvider)
        );
        setPurchaseProvider = dagger.internal.DoubleCheck.provider(new SetPurchaseModule_ProvideSetPurchaseFactory(
                setPurchaseModule,
                purchaseRepositoryProvider)
        );

        // These locals alias the same fields inject() reads, so view models from either path share
        // the memoized balance and purchase use cases.
        SwitchProvider userSessionRepository = this.userSessionRepositoryProvider;
        javax.inject.Provider balanceForContent = this.getUserBalanceForContentProvider;
        javax.inject.Provider setPurchase = this.setPurchaseProvider;

        // Constructed directly rather than through a module factory, then memoized. Argument order
        // is activity holder, session, balance, purchase.
        purchaseViewModelProvider = dagger.internal.DoubleCheck.provider(new PurchaseViewModelProvider(
                activityHolder,
                userSessionRepository,
                balanceForContent,
                setPurchase)
        );
    }

    /**
     * Sets the dialog's locale from the app component and its view model factory, which builds
     * the viewer's purchase view model from this component's session, balance and purchase
     * providers, before the dialog first reads its view model.
     */
    @Override
    public void inject(comic.banner.PurchaseDialogFragment fragment) {
        // The locale comes straight from the app component rather than through a SwitchProvider,
        // so it is fetched again on each inject() call.
        fragment.locale = component.getLocalePreferences();
        // Each call builds a new factory and a new CheckBalanceUseCase. The session, balance and
        // purchase arguments come from this component's providers, so every injected dialog shares
        // the same memoized balance and purchase use cases. The get() calls run now, so those
        // chains are built at injection if nothing built them earlier. A provider that returns
        // another type fails at these casts with ClassCastException.
        fragment.presenterFactory = new app.comic.viewer.ViewModelFactory(
                new app.comic.viewer.ViewModelDependencies(component.getServerApi(), component.getLocalePreferences(), null),
                (app.auth.UserSessionRepository) userSessionRepositoryProvider.get(),
                (com.lorvarix.library.domain.user.balance.GetUserBalanceForContent) getUserBalanceForContentProvider.get(),
                new app.episode.access.CheckBalanceUseCase(),
                (com.lorvarix.library.domain.purchase.SetPurchase) setPurchaseProvider.get());
    }
}
