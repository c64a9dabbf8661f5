/*
 * Builds the object graph for the episode list's comic fragment on top of a parent AppComponent.
 * The constructor keeps the parent and hands every module to initialize. initialize turns each
 * feature into a chain of memoizing providers: remote API over Retrofit, remote data source,
 * repository, then use case. The collections and subscriptions repositories also take a cache data
 * source. The use-case providers meet in two view-model factory providers, one for the comic
 * screen and one for subscriptions. inject reads both factories, plus the parent's locale
 * preferences, into a fragment, so it depends on initialize having run, which the constructor
 * guarantees.
 */
package app.di4;

import app.comic.di.SwitchProvider;
import app.di.provider2.ApiClientModule;
import app.di.provider2.ComicScreenProvider;
import app.di.provider2.SubscriptionModule;
import app.di.provider2.SubscriptionProvider;
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule_ProvideBundleRepositoryFactory;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory;
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory;
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory;
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule_ProvideBundleRemoteApiFactory;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory;
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule;
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory;
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule;
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule_ProvideGetEpisodeListFactory;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory;
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory;
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule_ProvideGetComicPreferencesFactory;
import com.lorvarix.library.domain.comic.preference.di.SetComicPreferenceModule_ProvideSetComicPreferenceFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions_ProvideSetComicNotificationFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule_ProvideSetSubscriptionFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule_ProvideGetUserAgreementsFactory;

/**
 * Wires the comic screen and subscription providers from the given modules and the parent component.
 */
public final class DaggerComicComponent implements ComicComponent {
    /**
     * Parent component. Inside this class only inject reads this field. initialize gets the same
     * object as a parameter and passes it to every SwitchProvider and to the Retrofit builder
     * provider.
     */
    public final app.component.AppComponent dependencies;
    /**
     * The two SwitchProvider fields here, like switchingProvider17, are kept because each goes to
     * exactly one screen provider. These two go only to ComicScreenProvider.create.
     */
    public SwitchProvider switchingProvider6;
    public SwitchProvider switchingProvider18;
    /**
     * Each javax.inject.Provider field below is assigned exactly once, in initialize, and nowhere else in this
     * class.
     */
    public javax.inject.Provider bundleRepositoryProvider;
    /**
     * Built from three local SwitchProviders and read only by the collections repository factory,
     * alongside the collections remote data source.
     */
    public javax.inject.Provider collectionsCacheDataSourceProvider;
    /**
     * Built from three local SwitchProviders and read only by the subscriptions repository
     * factory, alongside the subscriptions remote data source.
     */
    public javax.inject.Provider subscriptionsCacheDataSourceProvider;
    /**
     * Feeds only setCollectionsChangedProvider, the single collections use case, which ends up in
     * the comic screen provider.
     */
    public javax.inject.Provider collectionsRepositoryProvider;
    /**
     * Sole input of getEpisodeListProvider. It wraps the comic-and-episodes remote data source and
     * nothing else.
     */
    public javax.inject.Provider comicAndEpisodesRepositoryProvider;
    /**
     * Sole input of getEpisodeInventoryGroupProvider.
     */
    public javax.inject.Provider episodeRepositoryProvider;
    /**
     * Shared by three free-timer use cases. Because it is memoized, any get() on it returns one
     * repository instance.
     */
    public javax.inject.Provider waitForFreeRepositoryProvider;
    /**
     * Read by both the get-preferences use case (comic screen side) and the set-preference use
     * case (subscription side). The memoized repository is therefore one object across both
     * view-model factories.
     */
    public javax.inject.Provider comicPreferenceRepositoryProvider;
    /**
     * Read by the three subscription use cases: set subscription, set notification and
     * subscriptions changed. All of them feed only subscriptionProvider.
     */
    public javax.inject.Provider subscriptionsRepositoryProvider;
    /**
     * Passed to both screen providers but never to a remote API factory. Those receive
     * retrofitProvider instead.
     */
    public SwitchProvider okHttpProvider;
    /**
     * Passed to every remote API factory and to ComicScreenProvider. It must be assigned before
     * the first of those is built.
     */
    public SwitchProvider retrofitProvider;
    /**
     * Bundle chain: this API provider feeds only bundleRemoteDataSourceProvider, which feeds only
     * bundleRepositoryProvider.
     */
    public javax.inject.Provider bundleRemoteApiProvider;
    public javax.inject.Provider bundleRemoteDataSourceProvider;
    /**
     * Collections remote API. Its data source is one of two inputs of the collections repository.
     */
    public javax.inject.Provider collectionsRemoteApiProvider;
    public javax.inject.Provider collectionsRemoteDataSourceProvider;
    /**
     * Comic-and-episodes remote API, the bottom of the episode-list chain.
     */
    public javax.inject.Provider comicAndEpisodesRemoteApiProvider;
    public javax.inject.Provider comicAndEpisodesRemoteDataSourceProvider;
    /**
     * Episode remote API, the bottom of the inventory-group chain.
     */
    public javax.inject.Provider episodeRemoteApiProvider;
    public javax.inject.Provider episodeRemoteDataSourceProvider;
    /**
     * Free-timer remote API. Through one data source and one repository it fans out to three use
     * cases.
     */
    public javax.inject.Provider freeTimerRemoteApiProvider;
    public javax.inject.Provider freeTimerRemoteDataSourceProvider;
    /**
     * Comic-preference remote API. Its chain fans out to one getter and one setter use case.
     */
    public javax.inject.Provider comicPreferenceRemoteApiProvider;
    public javax.inject.Provider comicPreferenceRemoteDataSourceProvider;
    /**
     * Subscriptions remote API. Its data source is paired with the subscriptions cache inside the
     * repository.
     */
    public javax.inject.Provider subscriptionsRemoteApiProvider;
    public javax.inject.Provider subscriptionsRemoteDataSourceProvider;
    /**
     * The only consumer of the bundle chain. It goes to the comic screen provider.
     */
    public javax.inject.Provider getBulkPurchaseRewardScopesProvider;
    public javax.inject.Provider setCollectionsChangedProvider;
    public javax.inject.Provider getEpisodeListProvider;
    public javax.inject.Provider getEpisodeInventoryGroupProvider;
    public javax.inject.Provider getComicFreeTimerProvider;
    public javax.inject.Provider getUserFreeTimersProvider;
    public javax.inject.Provider setUserFreeTimerProvider;
    public javax.inject.Provider getComicPreferencesProvider;
    public javax.inject.Provider setComicPreferenceProvider;
    /**
     * One of the four setters passed to SubscriptionProvider.
     */
    public javax.inject.Provider setComicNotificationProvider;
    public javax.inject.Provider setSubscriptionProvider;
    public javax.inject.Provider setSubscriptionsChangedProvider;
    /**
     * Built from a local SwitchProvider, with no repository from this component underneath. The
     * excluded-genres provider below is built the same way.
     */
    public javax.inject.Provider getGenresProvider;
    public javax.inject.Provider getExcludedGenresProvider;
    /**
     * The only use case of the user-agreement chain. It feeds SubscriptionProvider, not the comic
     * screen.
     */
    public javax.inject.Provider getUserAgreementsProvider;
    public javax.inject.Provider userAgreementRemoteApiProvider;
    public javax.inject.Provider userAgreementRemoteDataSourceProvider;
    public javax.inject.Provider userAgreementRepositoryProvider;
    /**
     * Assigned just before its only consumer, the SubscriptionProvider.
     */
    public SwitchProvider switchingProvider17;
    /**
     * Memoized, so every inject call on this component receives the same comic-screen factory
     * instance.
     */
    public javax.inject.Provider comicScreenProvider;
    /**
     * Typed as RetrofitBuilderProvider rather than javax.inject.Provider. It is assigned without going through
     * DoubleCheck.provider, unlike the factory-backed fields.
     */
    public RetrofitBuilderProvider bindRetrofit2BuilderProvider;
    /**
     * Memoized like comicScreenProvider. Its value becomes the fragment's detailViewModelFactory.
     */
    public javax.inject.Provider subscriptionProvider;

    /**
     * Does no null or type checks: every module and the parent are passed on exactly as given.
     * Building the component is the only way initialize runs, so an instance is fully wired once
     * construction returns.
     */
    public DaggerComicComponent(ApiClientModule apiClientModuleParam, SubscriptionModule subscriptionModule, com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule getUserAgreementsModuleParam, com.lorvarix.library.domain.genre.di.GetGenresModule getGenresModuleParam, com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule getExcludedGenresModuleParam, com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModuleParam, com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule getComicPreferencesModuleParam, com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions setNotificationForSubscriptions, com.lorvarix.library.domain.comic.preference.di.SetComicPreferenceModule setComicPreferenceModuleParam, com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule getComicFreeTimerModuleParam, com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule getUserFreeTimersModuleParam, com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule setUserFreeTimerModuleParam, com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule setSubscriptionModuleParam, com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule setSubscriptionsChangedModuleParam, com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule setCollectionsChangedModuleParam, com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule getComicAndEpisodesModule, com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModuleParam, com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule episodeRepositoryModuleParam, com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule comicPreferenceRepositoryModule, com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule freeTimerRepositoryModuleParam, com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule userAgreementRepositoryModule, com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule subscriptionsRepositoryModule, com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule collectionsRepositoryModule, com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule, com.lorvarix.library.data.bundle.di.BundleRepositoryModule bundleRepositoryModuleParam, com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule, com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule episodeRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule episodeRemoteDataSourceModuleParam, com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule, com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule freeTimerRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModuleParam, com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule userAgreementRemoteApiModule, com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule, com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule subscriptionsRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModuleParam, com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule collectionsRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModuleParam, com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModuleParam, com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModuleParam, com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule bundleRemoteApiModuleParam, com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule bundleRemoteDataSourceModuleParam, app.component.AppComponent appComponent) {

        // Stored before initialize runs. Only inject reads the field, so the order does not matter
        // to initialize itself.
        this.dependencies = appComponent;
        // The single call that assigns every provider field. inject relies on comicScreenProvider
        // and subscriptionProvider being set here.
        initialize(apiClientModuleParam, subscriptionModule, getUserAgreementsModuleParam, getGenresModuleParam, getExcludedGenresModuleParam, getEpisodeInventoryGroupModuleParam, getComicPreferencesModuleParam, setNotificationForSubscriptions, setComicPreferenceModuleParam, getComicFreeTimerModuleParam, getUserFreeTimersModuleParam, setUserFreeTimerModuleParam, setSubscriptionModuleParam, setSubscriptionsChangedModuleParam, setCollectionsChangedModuleParam, getComicAndEpisodesModule, getBulkPurchaseRewardScopesModuleParam, episodeRepositoryModuleParam, comicPreferenceRepositoryModule, freeTimerRepositoryModuleParam, userAgreementRepositoryModule, subscriptionsRepositoryModule, collectionsRepositoryModule, comicAndEpisodesRepositoryModule, bundleRepositoryModuleParam, subscriptionsCacheDataSourceModule, collectionsCacheDataSourceModule, episodeRemoteApiModuleParam, episodeRemoteDataSourceModuleParam, comicPreferenceRemoteApiModuleParam, comicPreferenceRemoteDataSourceModule, freeTimerRemoteApiModuleParam, freeTimerRemoteDataSourceModuleParam, userAgreementRemoteApiModule, userAgreementRemoteDataSourceModule, subscriptionsRemoteApiModuleParam, subscriptionsRemoteDataSourceModuleParam, collectionsRemoteApiModuleParam, collectionsRemoteDataSourceModuleParam, comicAndEpisodesRemoteApiModuleParam, comicAndEpisodesRemoteDataSourceModuleParam, bundleRemoteApiModuleParam, bundleRemoteDataSourceModuleParam, appComponent);

    }

    /**
     * Raw javax.inject.Provider fields are handed to generically typed factory constructors, which
     * the compiler flags as unchecked. The annotation silences that for this method. Providers are
     * built in dependency order: each statement reads fields set above it. A field read before its
     * assignment would be null and would be passed on as null, so reordering these statements can
     * break the graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiClientModule apiClientModuleParam, final SubscriptionModule subscriptionModule, final com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule getUserAgreementsModuleParam, final com.lorvarix.library.domain.genre.di.GetGenresModule getGenresModuleParam, final com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule getExcludedGenresModuleParam, final com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModuleParam, final com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule getComicPreferencesModuleParam, final com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions setNotificationForSubscriptions, final com.lorvarix.library.domain.comic.preference.di.SetComicPreferenceModule setComicPreferenceModuleParam, final com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule getComicFreeTimerModuleParam, final com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule getUserFreeTimersModuleParam, final com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule setUserFreeTimerModuleParam, final com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule setSubscriptionModuleParam, final com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule setSubscriptionsChangedModuleParam, final com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule setCollectionsChangedModuleParam, final GetComicAndEpisodesModule getComicAndEpisodesModule, final GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModuleParam, final com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule episodeRepositoryModuleParam, final com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule comicPreferenceRepositoryModule, final com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule freeTimerRepositoryModuleParam, final com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule userAgreementRepositoryModule, final com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule subscriptionsRepositoryModule, final com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule collectionsRepositoryModule, final com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule, final com.lorvarix.library.data.bundle.di.BundleRepositoryModule bundleRepositoryModuleParam, final com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule, final com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, final com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule episodeRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule episodeRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule, final com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule freeTimerRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule userAgreementRemoteApiModuleParam, final com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule subscriptionsRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule collectionsRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModuleParam, final com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModuleParam, final com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule bundleRemoteApiModuleParam, final com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule bundleRemoteDataSourceModuleParam, final app.component.AppComponent appComponent) {
        // SwitchProviders need only the parent and an integer, so they can be created first, ahead
        // of everything that reads them.
        this.switchingProvider6 = new SwitchProvider(appComponent, 6);
        this.switchingProvider18 = new SwitchProvider(appComponent, 18);
        // Must precede every remote API factory below, each of which reads this field at
        // construction.
        this.retrofitProvider = new SwitchProvider(appComponent, 16);
        this.okHttpProvider = new SwitchProvider(appComponent, 15);
        // Local only: used once for the genres use case and not kept as a field.
        SwitchProvider switchingProvider11 = new SwitchProvider(appComponent, 11);
        // The genres use case sits directly on a SwitchProvider over the parent, with no remote
        // API, data source or repository from this component.
        this.getGenresProvider = dagger.internal.DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModuleParam, switchingProvider11));
        // This must exist before line 124. Every remote API factory below takes both
        // retrofitProvider and this builder provider, in that order. Like the SwitchProviders, it
        // is used as is and never passed through DoubleCheck.provider.
        this.bindRetrofit2BuilderProvider = new RetrofitBuilderProvider(appComponent);
        // Comic-and-episodes chain, bottom up: API, remote data source, repository, then the
        // episode list use case. Each step reads the field set on the previous line, so these four
        // statements must keep this order.
        this.comicAndEpisodesRemoteApiProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(comicAndEpisodesRemoteApiModuleParam, this.retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.comicAndEpisodesRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(comicAndEpisodesRemoteDataSourceModuleParam, comicAndEpisodesRemoteApiProvider));
        this.comicAndEpisodesRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(comicAndEpisodesRepositoryModule, comicAndEpisodesRemoteDataSourceProvider));
        this.getEpisodeListProvider = dagger.internal.DoubleCheck.provider(new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(getComicAndEpisodesModule, comicAndEpisodesRepositoryProvider));
        // Free-timer chain. Its repository, once built, is read by two use cases right after it
        // and by setUserFreeTimerProvider further down, which therefore must stay below it.
        this.freeTimerRemoteApiProvider = dagger.internal.DoubleCheck.provider(new FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(freeTimerRemoteApiModuleParam, this.retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.freeTimerRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(freeTimerRemoteDataSourceModuleParam, freeTimerRemoteApiProvider));
        // Memoized repository: any consumer calling get() receives the same instance, so the three
        // timer use cases share one repository.
        this.waitForFreeRepositoryProvider = dagger.internal.DoubleCheck.provider(new FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(freeTimerRepositoryModuleParam, freeTimerRemoteDataSourceProvider));
        this.getComicFreeTimerProvider = dagger.internal.DoubleCheck.provider(new GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(getComicFreeTimerModuleParam, waitForFreeRepositoryProvider));
        this.getUserFreeTimersProvider = dagger.internal.DoubleCheck.provider(new GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(getUserFreeTimersModuleParam, waitForFreeRepositoryProvider));
        // Comic-preference chain. The repository built two lines later is also read by the
        // set-preference use case in the subscription part below.
        this.comicPreferenceRemoteApiProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(comicPreferenceRemoteApiModuleParam, this.retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.comicPreferenceRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(comicPreferenceRemoteDataSourceModule, comicPreferenceRemoteApiProvider));
        this.comicPreferenceRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(comicPreferenceRepositoryModule, comicPreferenceRemoteDataSourceProvider));
        this.getComicPreferencesProvider = dagger.internal.DoubleCheck.provider(new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModuleParam, comicPreferenceRepositoryProvider));
        // Bundle chain, ending in the bulk purchase reward scopes use case, its only consumer in
        // this component.
        this.bundleRemoteApiProvider = dagger.internal.DoubleCheck.provider(new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(bundleRemoteApiModuleParam, retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.bundleRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(bundleRemoteDataSourceModuleParam, bundleRemoteApiProvider));
        this.bundleRepositoryProvider = dagger.internal.DoubleCheck.provider(new BundleRepositoryModule_ProvideBundleRepositoryFactory(bundleRepositoryModuleParam, bundleRemoteDataSourceProvider));
        this.getBulkPurchaseRewardScopesProvider = dagger.internal.DoubleCheck.provider(new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(getBulkPurchaseRewardScopesModuleParam, bundleRepositoryProvider));
        // Reads the free-timer repository and belongs to the comic-screen graph, not the
        // subscription graph, despite being a setter.
        this.setUserFreeTimerProvider = dagger.internal.DoubleCheck.provider(new SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(setUserFreeTimerModuleParam, waitForFreeRepositoryProvider));
        // Local only: used once, for the excluded-genres use case.
        SwitchProvider switchingProvider10 = new SwitchProvider(appComponent, 10);
        this.getExcludedGenresProvider = dagger.internal.DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModuleParam, switchingProvider10));
        // Episode chain ending in the inventory-group use case. As with the other chains, each
        // statement needs the one before it.
        this.episodeRemoteApiProvider = dagger.internal.DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModuleParam, retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.episodeRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModuleParam, episodeRemoteApiProvider));
        this.episodeRepositoryProvider = dagger.internal.DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModuleParam, episodeRemoteDataSourceProvider));
        this.getEpisodeInventoryGroupProvider = dagger.internal.DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(getEpisodeInventoryGroupModuleParam, episodeRepositoryProvider));
        // The collections repository cannot be built yet: it also needs the cache data source,
        // which comes after three more SwitchProviders.
        this.collectionsRemoteApiProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModuleParam, this.retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.collectionsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModuleParam, collectionsRemoteApiProvider));
        // These three go to the collections cache factory in the order 8, 7, 9, not numeric order.
        // The factory's parameter positions decide each one's role, so swapping arguments changes
        // the wiring.
        SwitchProvider switchingProvider8 = new SwitchProvider(appComponent, 8);
        SwitchProvider switchingProvider7 = new SwitchProvider(appComponent, 7);
        SwitchProvider switchingProvider9 = new SwitchProvider(appComponent, 9);
        this.collectionsCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, switchingProvider8, switchingProvider7, switchingProvider9));
        // Takes the remote data source first and the cache second. Both fields must already be
        // assigned at this point.
        this.collectionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, collectionsRemoteDataSourceProvider, collectionsCacheDataSourceProvider));
        // The last input of the comic screen provider to be built.
        this.setCollectionsChangedProvider = dagger.internal.DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModuleParam, this.collectionsRepositoryProvider));
        // create reads all these fields now, so every one of them must already be set. It joins
        // the module, the two SwitchProvider fields, the Retrofit and OkHttp providers, and ten
        // use-case providers.
        this.comicScreenProvider = dagger.internal.DoubleCheck.provider(ComicScreenProvider.create(apiClientModuleParam, this.switchingProvider6, this.switchingProvider18, this.retrofitProvider, okHttpProvider, this.getGenresProvider, this.getEpisodeListProvider, this.getComicFreeTimerProvider, this.getUserFreeTimersProvider, this.getComicPreferencesProvider, this.getBulkPurchaseRewardScopesProvider, this.setUserFreeTimerProvider, this.getExcludedGenresProvider, this.getEpisodeInventoryGroupProvider, this.setCollectionsChangedProvider));
        // From here on only the subscription graph is built. Nothing below this point feeds
        // comicScreenProvider.
        this.switchingProvider17 = new SwitchProvider(appComponent, 17);
        // User-agreement chain: API, remote data source, repository, use case, each reading the
        // previous field.
        this.userAgreementRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModuleParam, retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.userAgreementRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(userAgreementRemoteDataSourceModuleParam, userAgreementRemoteApiProvider));
        this.userAgreementRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(userAgreementRepositoryModule, userAgreementRemoteDataSourceProvider));
        this.getUserAgreementsProvider = dagger.internal.DoubleCheck.provider(new GetUserAgreementsModule_ProvideGetUserAgreementsFactory(getUserAgreementsModuleParam, userAgreementRepositoryProvider));
        // Subscriptions remote side. The repository waits for the cache built from the next three
        // SwitchProviders.
        this.subscriptionsRemoteApiProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(subscriptionsRemoteApiModuleParam, this.retrofitProvider, this.bindRetrofit2BuilderProvider));
        this.subscriptionsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(subscriptionsRemoteDataSourceModuleParam, subscriptionsRemoteApiProvider));
        // Passed to the subscriptions cache factory as 13, 12, 14. As with the collections cache,
        // argument position, not numbering, decides each role.
        SwitchProvider switchingProvider13 = new SwitchProvider(appComponent, 13);
        SwitchProvider switchingProvider12 = new SwitchProvider(appComponent, 12);
        SwitchProvider switchingProvider14 = new SwitchProvider(appComponent, 14);
        this.subscriptionsCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(subscriptionsCacheDataSourceModule, switchingProvider13, switchingProvider12, switchingProvider14));
        // Remote data source first, cache second, matching the collections repository's shape.
        this.subscriptionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(subscriptionsRepositoryModule, subscriptionsRemoteDataSourceProvider, subscriptionsCacheDataSourceProvider));
        // The first of three use cases reading the memoized subscriptions repository.
        this.setSubscriptionProvider = dagger.internal.DoubleCheck.provider(new SetSubscriptionModule_ProvideSetSubscriptionFactory(setSubscriptionModuleParam, subscriptionsRepositoryProvider));
        this.setComicNotificationProvider = dagger.internal.DoubleCheck.provider(new SetNotificationForSubscriptions_ProvideSetComicNotificationFactory(setNotificationForSubscriptions, subscriptionsRepositoryProvider));
        // Reuses comicPreferenceRepositoryProvider from the comic-screen part, so both view-model
        // factories reach the same preference repository instance.
        this.setComicPreferenceProvider = dagger.internal.DoubleCheck.provider(new SetComicPreferenceModule_ProvideSetComicPreferenceFactory(setComicPreferenceModuleParam, comicPreferenceRepositoryProvider));
        this.setSubscriptionsChangedProvider = dagger.internal.DoubleCheck.provider(new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(setSubscriptionsChangedModuleParam, this.subscriptionsRepositoryProvider));
        // Final step: every argument must already be assigned. It combines the user-agreements use
        // case, switchingProvider17 and the OkHttp provider with the four setter use cases.
        this.subscriptionProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider(subscriptionModule, switchingProvider17, okHttpProvider, getUserAgreementsProvider, setSubscriptionProvider, setComicNotificationProvider, setComicPreferenceProvider, setSubscriptionsChangedProvider));
    }

    /** Injects the comic header of the episode list: its locale and the factories of its two view models. */
    public void inject(episodelist.EpisodeListComicFragment fragment) {
        // Fetched from the parent on every call rather than cached in this component.
        fragment.locale = this.dependencies.getLocalePreferences();
        // Through DoubleCheck, each fragment injected by this component gets the same factory
        // instance. The cast throws ClassCastException if the provided object is not a
        // ViewModelProvider.Factory.
        fragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.comicScreenProvider.get();
        // The subscription graph's factory goes into detailViewModelFactory, while the comic
        // screen's goes into viewModelFactory. Here too, the cast throws ClassCastException if the
        // provided object is not a factory.
        fragment.detailViewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.subscriptionProvider.get();
    }
}
