/*
 * Builds a graph of providers for comic features and stores each one in a public field. The
 * features are user balance, purchase, subscriptions, pick banners, episodes, behavior, free
 * timers, home, recents, collections and signed URLs. Most features follow one chain: a remote API
 * built from the shared networkClient and serializerProvider feeds a remote data source, that
 * feeds a repository (sometimes together with a cache data source), and the repository feeds one
 * or more use cases. Lookups on the app component and on lorvarixModule are told apart only by an
 * integer index. The constructor must assign each field before a later provider captures it, and
 * it ends by handing the use cases to three outer providers, one of which reaches the given
 * fragment.
 */
package app.di9;

import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.di12.BookmarkViewModelProvider;
import app.di12.CheckUseCaseProvider;
import app.di12.DataSourceProvider;
import app.di12.LorvarixModule;
import app.di12.PurchaseUseCaseProvider;
import app.di12.ViewModelModule;
import app.di12.ViewerUseCasesProvider;
import app.di4.IndexedProvider;
import app.di.provider3.DependencyProvider;
import auth.ArtistNavigator;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.lorvarix.library.data.behavior.di.BehaviorRepositoryModule;
import com.lorvarix.library.data.behavior.di.BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory;
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule;
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule_ProvideRecentsRepositoryFactory;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory;
import com.lorvarix.library.data.comic.viewer.pickbanner.di.PickBannerRepositoryModule;
import com.lorvarix.library.data.comic.viewer.pickbanner.di.PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteApiModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteDataSourceModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteApiModule;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteApiModule;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteDataSourceModule;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory;
import com.lorvarix.library.data.signedurl.di.SignedUrlRepositoryModule;
import com.lorvarix.library.data.signedurl.di.SignedUrlRepositoryModule_ProvideSignedUrlRepositoryFactory;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory;
import com.lorvarix.library.domain.behavior.di.SetViewEpisodeModule;
import com.lorvarix.library.domain.behavior.di.SetViewEpisodeModule_ProvideSetViewEpisodeFactory;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory;
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule;
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule_ProvideSetRecentsChangedFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionModule_ProvideGetSubscriptionFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule_ProvideSetSubscriptionFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.GetPickBannersModule;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.GetPickBannersModule_ProvideGetPickBannersFactory;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.RemovePickBannerModule;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.RemovePickBannerModule_ProvideRemovePickBannerFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.home.di.SetHomeCurationsLastViewedComicIdModule;
import com.lorvarix.library.domain.home.di.SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory;
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule;
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule_ProvideSetPurchaseFactory;
import com.lorvarix.library.domain.signedurl.di.GetSignedUrlQueriesModule;
import com.lorvarix.library.domain.signedurl.di.GetSignedUrlQueriesModule_ProvideGetSignedUrlQueriesFactory;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory;

/**
 * The DoubleCheck wrappers are created per instance of this class, so their memoization does not
 * carry over between two instances, even when both are built from the same modules.
 */
public final class ComicComponentImpl implements AppComponentState {
    
    /**
     * Also the object the RetrofitBuilderProvider is built over; the constructor itself reads the
     * parameter rather than this field.
     */
    public final AppComponent appContext;
    /**
     * Made with CacheProvider index 5 and not wrapped in DoubleCheck; in this class it is read
     * only as the first source argument of ViewerUseCasesProvider.
     */
    public CacheProvider collectionsFactoryB;
    /**
     * Made with CacheProvider index 4. It is passed to all eleven remote API factories, to
     * ViewerUseCasesProvider and to DependencyProvider, so every remote API here draws on this one
     * provider object. It is not wrapped in DoubleCheck, so whether repeated get() calls return
     * one instance is up to CacheProvider.
     */
    public CacheProvider networkClient;
    /**
     * Made with CacheProvider index 3. It is read by excludedGenresSource, ViewerUseCasesProvider,
     * BookmarkViewModelProvider and PurchaseUseCaseProvider.
     */
    public CacheProvider fragmentFactoryD;
    /**
     * Made with CacheProvider index 6; read only by ViewerUseCasesProvider.
     */
    public CacheProvider fragmentFactoryE;
    /**
     * Made with IndexedProvider index 19. The IndexedProvider indices built in this class run from
     * 19 to 29, and each is used once. This one is shared by ViewerUseCasesProvider and
     * DependencyProvider.
     */
    public IndexedProvider contextFactoryF;
    /**
     * Each Provider field is assigned exactly once, in the constructor, in dependency order.
     */
    public Provider userBalanceSource;
    /**
     * This field and the other CheckUseCaseProvider fields are wrapped in DoubleCheck: the first
     * get() builds the value, and every later get() on the same field returns that cached value.
     * Except for purchaseSource, each of them is read only by ViewerUseCasesProvider.
     */
    public Provider viewerSource;
    public Provider subscriptionSource;
    public Provider pickBannerSource;
    public Provider episodeSource;
    /**
     * Made with CacheProvider index 2. It is the user balance repository's first source, ahead of
     * the remote data source, and nothing else reads it.
     */
    public CacheProvider userBalanceFactory;
    /**
     * Built on the app component with no index. Every remote API factory takes it as its third
     * argument, after its module and networkClient.
     */
    public RetrofitBuilderProvider serializerProvider;
    public Provider userBalanceRemoteApi;
    public Provider userBalanceRemoteDataSource;
    public Provider userBalanceRepository;
    /**
     * Together with purchaseSource and setPurchase, this is one of the three providers that both
     * ViewerUseCasesProvider and PurchaseUseCaseProvider receive. Both get the same DoubleCheck
     * object, so both paths see one memoized use case.
     */
    public Provider getBalanceForContent;
    public Provider purchaseSource;
    public Provider purchaseRemoteApi;
    public Provider purchaseRemoteDataSource;
    /**
     * Built from the remote data source alone, with no cache source, unlike the user balance
     * repository above it.
     */
    public Provider purchaseRepository;
    public Provider setPurchase;
    public Provider getPurchaseSource;
    public Provider setPurchaseSource;
    public Provider getRecentSource;
    public Provider getEpisodeSource;
    public Provider getBannerSource;
    /**
     * Holds a DataSourceProvider, not a CheckUseCaseProvider. Its only reader in this class is
     * ViewerUseCasesProvider.
     */
    public Provider excludedGenresSource;
    /**
     * Built straight from an app lookup, with no repository or remote source in between.
     */
    public Provider getExcludedGenres;
    public Provider subscriptionsRemoteApi;
    public Provider subscriptionsRemoteDataSource;
    public Provider subscriptionsCacheDataSource;
    /**
     * Shared by getSubscription, setSubscription and setSubscriptionsChanged, so every get()
     * through any of them that reaches the repository sees one instance.
     */
    public Provider subscriptionsRepository;
    public Provider getSubscription;
    public Provider setSubscription;
    public Provider pickBannerRemoteApi;
    public Provider pickBannerRemoteDataSource;
    /**
     * Shared by getPickBanners and removePickBanner.
     */
    public Provider pickBannerRepository;
    public Provider getPickBanners;
    public Provider removePickBanner;
    public Provider episodeRemoteApi;
    public Provider episodeRemoteDataSource;
    public Provider episodeRepository;
    public Provider getEpisodeInventoryGroup;
    public Provider behaviorRemoteApi;
    public Provider behaviorRemoteDataSource;
    public Provider behaviorRepository;
    public Provider setViewEpisode;
    public Provider freeTimerRemoteApi;
    public Provider freeTimerRemoteDataSource;
    /**
     * Like subscriptionsRepository, it backs three use cases: getComicFreeTimer, getUserFreeTimers
     * and setUserFreeTimer.
     */
    public Provider freeTimerRepository;
    public Provider getComicFreeTimer;
    public Provider getUserFreeTimers;
    public Provider setUserFreeTimer;
    /**
     * Its only input is IndexedProvider 25; no remote source feeds this cache.
     */
    public Provider homeCacheDataSource;
    public Provider homeRemoteApi;
    public Provider homeRemoteDataSource;
    public Provider homeRepository;
    public Provider setHomeCurationsLastViewedComicId;
    public Provider recentsRemoteApi;
    public Provider recentsRemoteDataSource;
    /**
     * Built from three IndexedProviders. Its order of arguments is covered in the constructor.
     */
    public Provider recentsCacheDataSource;
    public Provider recentsRepository;
    public Provider setRecentsChanged;
    public Provider setSubscriptionsChanged;
    public Provider collectionsRemoteApi;
    public Provider collectionsRemoteDataSource;
    public Provider collectionsCacheDataSource;
    public Provider collectionsRepository;
    public Provider setCollectionsChanged;
    /**
     * Holds the ViewerUseCasesProvider. Nothing in the constructor reads this field after it is
     * assigned.
     */
    public Provider useCaseProvider;
    /**
     * Made with IndexedProvider index 20; read only by BookmarkViewModelProvider.
     */
    public IndexedProvider fragmentFactoryT;
    public Provider signedUrlRemoteApi;
    public Provider signedUrlRemoteDataSource;
    public Provider signedUrlRepository;
    public Provider getSignedUrlQueries;
    /**
     * Holds a BookmarkViewModelProvider, built from the signed URL chain together with two app
     * lookups.
     */
    public Provider signedUrlProvider;
    /**
     * Holds a DataSourceProvider on artistNavigator that wraps the given fragment.
     */
    public Provider fragmentScopeProvider;
    /**
     * Holds a DependencyProvider that reaches the fragment through fragmentScopeProvider.
     */
    public Provider purchaseFragmentProvider;
    /**
     * Holds a PurchaseUseCaseProvider. Like useCaseProvider and signedUrlProvider, it is not read
     * again inside the constructor.
     */
    public Provider viewerProvider;

    /**
     * Takes one instance of each module plus the app component and the fragment. No module is
     * stored in a field; each lives only inside the factories built from it. DoubleCheck.provider
     * itself does not call get(), so every wrapped value is made on the first get() of its field
     * rather than during construction. Order still matters, because each factory captures a
     * field's current value: passing a field before it is assigned would hand the factory a
     * permanent null.
     */
    public ComicComponentImpl(ArtistNavigator artistNavigator, LorvarixModule lorvarixModule, ViewModelModule viewModelModule, GetUserBalanceForContentModule getUserBalanceForContentModule, SetHomeCurationsLastViewedComicIdModule setHomeCurationsLastViewedComicIdModule, GetExcludedGenresModule getExcludedGenresModule, GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule, SetViewEpisodeModule setViewEpisodeModule, GetPickBannersModule getPickBannersModule, RemovePickBannerModule removePickBannerModule, GetComicFreeTimerModule getComicFreeTimerModule, GetUserFreeTimersModule getUserFreeTimersModule, SetUserFreeTimerModule setUserFreeTimerModule, SetRecentsChangedModule setRecentsChangedModule, SetSubscriptionModule setSubscriptionModule, GetSubscriptionModule getSubscriptionModule, SetSubscriptionsChangedModule setSubscriptionsChangedModule, SetCollectionsChangedModule setCollectionsChangedModule, SetPurchaseModule setPurchaseModule, GetSignedUrlQueriesModule getSignedUrlQueriesModule, HomeRepositoryModule homeRepositoryModule, EpisodeRepositoryModule episodeRepositoryModule, BehaviorRepositoryModule behaviorRepositoryModule, PickBannerRepositoryModule pickBannerRepositoryModule, FreeTimerRepositoryModule freeTimerRepositoryModule, UserBalanceRepositoryModule userBalanceRepositoryModule, RecentsRepositoryModule recentsRepositoryModule, SubscriptionsRepositoryModule subscriptionsRepositoryModule, CollectionsRepositoryModule collectionsRepositoryModule, PurchaseRepositoryModule purchaseRepositoryModule, SignedUrlRepositoryModule signedUrlRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, RecentsCacheDataSourceModule recentsCacheDataSourceModule, SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule, CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, EpisodeRemoteApiModule episodeRemoteApiModule, EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule, BehaviorRemoteApiModule behaviorRemoteApiModule, BehaviorRemoteDataSourceModule behaviorRemoteDataSourceModule, PickBannerRemoteApiModule pickBannerRemoteApiModule, PickBannerRemoteDataSourceModule pickBannerRemoteDataSourceModule, FreeTimerRemoteApiModule freeTimerRemoteApiModule, FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModule, UserBalanceRemoteApiModule userBalanceRemoteApiModule, UserBalanceRemoteDataSourceModule userBalanceRemoteDataSourceModule, RecentsRemoteApiModule recentsRemoteApiModule, RecentsRemoteDataSourceModule recentsRemoteDataSourceModule, SubscriptionsRemoteApiModule subscriptionsRemoteApiModule, SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule, CollectionsRemoteApiModule collectionsRemoteApiModule, CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule, PurchaseRemoteApiModule purchaseRemoteApiModule, PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule, SignedUrlRemoteApiModule signedUrlRemoteApiModule, SignedUrlRemoteDataSourceModule signedUrlRemoteDataSourceModule, AppComponent appComponent, Fragment fragment) {
        // Every CacheProvider and IndexedProvider below is built from this same
        // appComponent and differs only by its index.
        this.appContext = appComponent;
        // CacheProvider indices used in this constructor are 0 to 6, each exactly
        // once (5, 4, 3, 6, 2, 0, 1). The index is the only thing that tells these lookups apart,
        // so reusing one gives two fields the same source.
        this.collectionsFactoryB = new CacheProvider(appComponent, 5);
        // It must be assigned before the first remote API factory below, since each of those
        // factories captures this field when it is constructed.
        this.networkClient = new CacheProvider(appComponent, 4);
        this.fragmentFactoryD = new CacheProvider(appComponent, 3);
        this.fragmentFactoryE = new CacheProvider(appComponent, 6);
        // Assigned this early because ViewerUseCasesProvider and DependencyProvider read it.
        // Unlike the other IndexedProviders here, it is kept as a field.
        this.contextFactoryF = new IndexedProvider(appComponent, 19);
        // CheckUseCaseProvider indices on lorvarixModule are 0 to 10, each exactly once across
        // eleven fields (3, 5, 2, 10, 7, 0, 1, 4, 8, 6, 9). Adding one means picking an unused
        // index.
        this.userBalanceSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 3));
        this.viewerSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 5));
        this.subscriptionSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 2));
        this.pickBannerSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 10));
        this.episodeSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 7));
        // Both of these are made just before userBalanceRemoteApi, the first factory that reads
        // serializerProvider. userBalanceFactory is first read two steps later, by the user
        // balance repository.
        this.userBalanceFactory = new CacheProvider(appComponent, 2);
        this.serializerProvider = new RetrofitBuilderProvider(appComponent);
        // This is the first of the eleven remote API factories, each built as (module,
        // networkClient, serializerProvider). The DoubleCheck wrapper means the API object is made
        // at most once per instance of this class, on first get(), and the data source built on it
        // shares it.
        this.userBalanceRemoteApi = DoubleCheck.provider(new UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(userBalanceRemoteApiModule, this.networkClient, this.serializerProvider));
        // Each step of the chain takes the DoubleCheck of the step before it. The first get() on
        // getBalanceForContent can therefore reach down through the repository, the data source
        // and the API, and each level is made at most once.
        this.userBalanceRemoteDataSource = DoubleCheck.provider(new UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(userBalanceRemoteDataSourceModule, this.userBalanceRemoteApi));
        // Arguments go cache lookup first, then remote data source. Of the repositories built from
        // an app lookup, this is the only one whose lookup is a bare CacheProvider rather than a
        // cache data source.
        this.userBalanceRepository = DoubleCheck.provider(new UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(userBalanceRepositoryModule, this.userBalanceFactory, this.userBalanceRemoteDataSource));
        this.getBalanceForContent = DoubleCheck.provider(new GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(getUserBalanceForContentModule, this.userBalanceRepository));
        // CheckUseCaseProvider 0 reads none of the purchase fields around it. Its readers are
        // ViewerUseCasesProvider and PurchaseUseCaseProvider.
        this.purchaseSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 0));
        this.purchaseRemoteApi = DoubleCheck.provider(new PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(purchaseRemoteApiModule, this.networkClient, this.serializerProvider));
        this.purchaseRemoteDataSource = DoubleCheck.provider(new PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(purchaseRemoteDataSourceModule, this.purchaseRemoteApi));
        this.purchaseRepository = DoubleCheck.provider(new PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(purchaseRepositoryModule, this.purchaseRemoteDataSource));
        // Both ViewerUseCasesProvider and PurchaseUseCaseProvider receive this same DoubleCheck
        // object.
        this.setPurchase = DoubleCheck.provider(new SetPurchaseModule_ProvideSetPurchaseFactory(setPurchaseModule, this.purchaseRepository));
        // Indices 1, 4, 8, 6 and 9 complete the CheckUseCaseProvider set. None of these five reads
        // another field, so their place only has to come before ViewerUseCasesProvider.
        this.getPurchaseSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 1));
        this.setPurchaseSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 4));
        this.getRecentSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 8));
        this.getEpisodeSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 6));
        this.getBannerSource = DoubleCheck.provider(new CheckUseCaseProvider(lorvarixModule, 9));
        // Same DataSourceProvider class as fragmentScopeProvider, but here it is built on
        // lorvarixModule with index 0. The other is built on artistNavigator with index 1.
        this.excludedGenresSource = DoubleCheck.provider(new DataSourceProvider(lorvarixModule, this.fragmentFactoryD, 0));
        // A local rather than a field because only getExcludedGenres reads it. The same holds for
        // every other local IndexedProvider and CacheProvider in this constructor.
        IndexedProvider indexedProvider = new IndexedProvider(appComponent, 24);
        // This is the only use case in this class that sits directly on an app lookup. It needs no
        // remote API, so neither networkClient nor serializerProvider is involved.
        this.getExcludedGenres = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, indexedProvider));
        // Subscriptions follow the same API, then data source, then repository shape as user
        // balance and purchase. The difference is that the repository also takes a cache data
        // source built from three app lookups.
        this.subscriptionsRemoteApi = DoubleCheck.provider(new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(subscriptionsRemoteApiModule, this.networkClient, this.serializerProvider));
        this.subscriptionsRemoteDataSource = DoubleCheck.provider(new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(subscriptionsRemoteDataSourceModule, this.subscriptionsRemoteApi));
        // The three locals feed the subscriptions cache in this positional order:
        // CacheProvider 0, IndexedProvider 29, CacheProvider 1.
        CacheProvider rankingListFragmentFactory = new CacheProvider(appComponent, 0);
        IndexedProvider indexedProvider2 = new IndexedProvider(appComponent, 29);
        CacheProvider rankingListFragmentFactory2 = new CacheProvider(appComponent, 1);
        // The cache data source takes only app lookups and no remote source. The repository below
        // joins it with the remote data source.
        this.subscriptionsCacheDataSource = DoubleCheck.provider(new SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(subscriptionsCacheDataSourceModule, rankingListFragmentFactory, indexedProvider2, rankingListFragmentFactory2));
        // Remote first, cache second. Recents and collections take the same order, while the home
        // repository takes cache first and remote second.
        this.subscriptionsRepository = DoubleCheck.provider(new SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(subscriptionsRepositoryModule, this.subscriptionsRemoteDataSource, this.subscriptionsCacheDataSource));
        // getSubscription and setSubscription both take the repository just built.
        // setSubscriptionsChanged takes it further down.
        this.getSubscription = DoubleCheck.provider(new GetSubscriptionModule_ProvideGetSubscriptionFactory(getSubscriptionModule, this.subscriptionsRepository));
        this.setSubscription = DoubleCheck.provider(new SetSubscriptionModule_ProvideSetSubscriptionFactory(setSubscriptionModule, this.subscriptionsRepository));
        // Pick banners use a repository built from the remote data source alone, with no cache.
        this.pickBannerRemoteApi = DoubleCheck.provider(new PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(pickBannerRemoteApiModule, this.networkClient, this.serializerProvider));
        this.pickBannerRemoteDataSource = DoubleCheck.provider(new PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(pickBannerRemoteDataSourceModule, this.pickBannerRemoteApi));
        this.pickBannerRepository = DoubleCheck.provider(new PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory(pickBannerRepositoryModule, this.pickBannerRemoteDataSource));
        this.getPickBanners = DoubleCheck.provider(new GetPickBannersModule_ProvideGetPickBannersFactory(getPickBannersModule, this.pickBannerRepository));
        // Built on the same pickBannerRepository as getPickBanners, so both use cases work against
        // one memoized repository.
        this.removePickBanner = DoubleCheck.provider(new RemovePickBannerModule_ProvideRemovePickBannerFactory(removePickBannerModule, this.pickBannerRepository));
        // Episodes follow the plain remote-only chain and end in a single use case.
        this.episodeRemoteApi = DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModule, this.networkClient, this.serializerProvider));
        this.episodeRemoteDataSource = DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModule, this.episodeRemoteApi));
        this.episodeRepository = DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, this.episodeRemoteDataSource));
        this.getEpisodeInventoryGroup = DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(getEpisodeInventoryGroupModule, this.episodeRepository));
        // Behavior also follows the remote-only chain, ending in setViewEpisode.
        this.behaviorRemoteApi = DoubleCheck.provider(new BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory(behaviorRemoteApiModule, this.networkClient, this.serializerProvider));
        this.behaviorRemoteDataSource = DoubleCheck.provider(new BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory(behaviorRemoteDataSourceModule, this.behaviorRemoteApi));
        this.behaviorRepository = DoubleCheck.provider(new BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory(behaviorRepositoryModule, this.behaviorRemoteDataSource));
        this.setViewEpisode = DoubleCheck.provider(new SetViewEpisodeModule_ProvideSetViewEpisodeFactory(setViewEpisodeModule, this.behaviorRepository));
        // Free timers follow the remote-only chain, but the repository fans out to three use
        // cases.
        this.freeTimerRemoteApi = DoubleCheck.provider(new FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(freeTimerRemoteApiModule, this.networkClient, this.serializerProvider));
        this.freeTimerRemoteDataSource = DoubleCheck.provider(new FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(freeTimerRemoteDataSourceModule, this.freeTimerRemoteApi));
        this.freeTimerRepository = DoubleCheck.provider(new FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(freeTimerRepositoryModule, this.freeTimerRemoteDataSource));
        // All three free timer use cases wrap the same freeTimerRepository DoubleCheck.
        this.getComicFreeTimer = DoubleCheck.provider(new GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(getComicFreeTimerModule, this.freeTimerRepository));
        this.getUserFreeTimers = DoubleCheck.provider(new GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(getUserFreeTimersModule, this.freeTimerRepository));
        this.setUserFreeTimer = DoubleCheck.provider(new SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(setUserFreeTimerModule, this.freeTimerRepository));
        // The home cache data source's only input, kept as a local because nothing else reads it.
        IndexedProvider indexedProvider3 = new IndexedProvider(appComponent, 25);
        this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, indexedProvider3));
        this.homeRemoteApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.networkClient, this.serializerProvider));
        this.homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
        // Home is the one repository here that takes its cache source before its remote source;
        // swapping the two would not fail until runtime if both factory parameters share a type.
        this.homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
        // The only use case built on homeRepository.
        this.setHomeCurationsLastViewedComicId = DoubleCheck.provider(new SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory(setHomeCurationsLastViewedComicIdModule, this.homeRepository));
        this.recentsRemoteApi = DoubleCheck.provider(new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(recentsRemoteApiModule, this.networkClient, this.serializerProvider));
        this.recentsRemoteDataSource = DoubleCheck.provider(new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(recentsRemoteDataSourceModule, this.recentsRemoteApi));
        // The recents cache takes IndexedProviders 27, 26 and 28 in that order. All three are the
        // same type, so swapping two of them still compiles but changes which lookup lands in
        // which slot.
        IndexedProvider indexedProvider4 = new IndexedProvider(appComponent, 27);
        IndexedProvider indexedProvider5 = new IndexedProvider(appComponent, 26);
        IndexedProvider indexedProvider6 = new IndexedProvider(appComponent, 28);
        this.recentsCacheDataSource = DoubleCheck.provider(new RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(recentsCacheDataSourceModule, indexedProvider4, indexedProvider5, indexedProvider6));
        this.recentsRepository = DoubleCheck.provider(new RecentsRepositoryModule_ProvideRecentsRepositoryFactory(recentsRepositoryModule, this.recentsRemoteDataSource, this.recentsCacheDataSource));
        // The only use case built on recentsRepository.
        this.setRecentsChanged = DoubleCheck.provider(new SetRecentsChangedModule_ProvideSetRecentsChangedFactory(setRecentsChangedModule, this.recentsRepository));
        // Depends only on subscriptionsRepository. It can sit anywhere after that repository and
        // before ViewerUseCasesProvider, which reads it.
        this.setSubscriptionsChanged = DoubleCheck.provider(new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(setSubscriptionsChangedModule, this.subscriptionsRepository));
        this.collectionsRemoteApi = DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, this.networkClient, this.serializerProvider));
        this.collectionsRemoteDataSource = DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, this.collectionsRemoteApi));
        // The collections cache takes IndexedProviders 22, 21 and 23 in that order. As with
        // recents, these are the same type, so their order is kept only by position.
        IndexedProvider indexedProvider7 = new IndexedProvider(appComponent, 22);
        IndexedProvider indexedProvider8 = new IndexedProvider(appComponent, 21);
        IndexedProvider indexedProvider9 = new IndexedProvider(appComponent, 23);
        this.collectionsCacheDataSource = DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, indexedProvider7, indexedProvider8, indexedProvider9));
        this.collectionsRepository = DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, this.collectionsRemoteDataSource, this.collectionsCacheDataSource));
        // This is the last use case that ViewerUseCasesProvider needs, so everything after this
        // line is free to build on that provider.
        this.setCollectionsChanged = DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, this.collectionsRepository));
        // This must come after every use case it lists, because it captures all 34 providers at
        // this point. Most of them are Provider, so passing two of them in swapped positions
        // still compiles. The argument order has to match ViewerUseCasesProvider's parameter order
        // exactly.
        this.useCaseProvider = DoubleCheck.provider(new ViewerUseCasesProvider(lorvarixModule, this.collectionsFactoryB, this.networkClient, this.fragmentFactoryD, this.fragmentFactoryE, this.contextFactoryF, this.userBalanceSource, this.viewerSource, this.subscriptionSource, this.pickBannerSource, this.episodeSource, this.getBalanceForContent, this.purchaseSource, this.setPurchase, this.getPurchaseSource, this.setPurchaseSource, this.getRecentSource, this.getEpisodeSource, this.getBannerSource, this.excludedGenresSource, this.getExcludedGenres, this.getSubscription, this.setSubscription, this.getPickBanners, this.removePickBanner, this.getEpisodeInventoryGroup, this.setViewEpisode, this.getComicFreeTimer, this.getUserFreeTimers, this.setUserFreeTimer, this.setHomeCurationsLastViewedComicId, this.setRecentsChanged, this.setSubscriptionsChanged, this.setCollectionsChanged));
        // Made after ViewerUseCasesProvider because only BookmarkViewModelProvider, built below,
        // reads it.
        this.fragmentFactoryT = new IndexedProvider(appComponent, 20);
        // The signed URL chain is not passed to ViewerUseCasesProvider; its single use case feeds
        // only BookmarkViewModelProvider.
        this.signedUrlRemoteApi = DoubleCheck.provider(new SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory(signedUrlRemoteApiModule, this.networkClient, this.serializerProvider));
        this.signedUrlRemoteDataSource = DoubleCheck.provider(new SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(signedUrlRemoteDataSourceModule, this.signedUrlRemoteApi));
        this.signedUrlRepository = DoubleCheck.provider(new SignedUrlRepositoryModule_ProvideSignedUrlRepositoryFactory(signedUrlRepositoryModule, this.signedUrlRemoteDataSource));
        // Read only by BookmarkViewModelProvider.
        this.getSignedUrlQueries = DoubleCheck.provider(new GetSignedUrlQueriesModule_ProvideGetSignedUrlQueriesFactory(getSignedUrlQueriesModule, this.signedUrlRepository));
        // Takes viewModelModule with fragmentFactoryD, fragmentFactoryT and getSignedUrlQueries in
        // that order. All three must be assigned before this line.
        this.signedUrlProvider = DoubleCheck.provider(new BookmarkViewModelProvider(viewModelModule, this.fragmentFactoryD, this.fragmentFactoryT, this.getSignedUrlQueries));
        // Dagger's InstanceFactory returns this same fragment on every get(), so it needs no
        // DoubleCheck of its own.
        Provider create = InstanceFactory.create(fragment);
        // Index 1 on artistNavigator, in contrast to the index 0 DataSourceProvider on
        // lorvarixModule. It is the only provider in this class that takes the fragment.
        this.fragmentScopeProvider = DoubleCheck.provider(new DataSourceProvider(artistNavigator, create, 1));
        // Reuses networkClient and contextFactoryF, the same objects given to
        // ViewerUseCasesProvider. It needs fragmentScopeProvider, which is why it comes after that
        // field.
        this.purchaseFragmentProvider = DoubleCheck.provider(new DependencyProvider(lorvarixModule, this.networkClient, this.contextFactoryF, this.fragmentScopeProvider, 1));
        // Built last because it reads purchaseFragmentProvider. Through that provider it is where
        // the fragment path meets fragmentFactoryD and the balance and purchase use cases.
        this.viewerProvider = DoubleCheck.provider(new PurchaseUseCaseProvider(lorvarixModule, this.purchaseFragmentProvider, this.fragmentFactoryD, this.getBalanceForContent, this.purchaseSource, this.setPurchase));
    }
}
