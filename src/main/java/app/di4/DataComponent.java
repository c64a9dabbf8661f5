/*
 * Builds a dependency graph of providers for remote data and use cases, taking every module
 * instance and the shared AppComponent through its constructor. For each feature area it chains a
 * remote API factory, a remote data source, a repository and one or more use cases. Each link is
 * wrapped in DoubleCheck, so once an object is built, later callers of that provider get the same
 * instance. Upstream values such as user2Provider and the builder provider come from the
 * AppComponent through IndexedProvider and RetrofitBuilderProvider. The use cases then converge in
 * two top-level providers, contentFacadeProvider and purchaseCoordinatorProvider, which callers
 * read from the public fields after construction.
 */
package app.di4;

import app.component.AppComponent;
import app.di.provider2.ApiClientModule;
import app.di.provider2.ComicScreenProvider;
import javax.inject.Provider;
import app.purchase3.ActivityHolder;
import app.purchase3.PurchaseViewModelProvider;
import dagger.internal.DoubleCheck;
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
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule;
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory;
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
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory;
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
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule;
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory;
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
 * Every field is declared with the raw Provider or IndexedProvider type, so the unchecked and
 * rawtypes warnings this would raise are suppressed for the whole class. Adding a generic
 * parameter to a field does not change what the factories receive.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataComponent implements ComponentHolder2 {

  // Kept so the component can be reached after construction; every IndexedProvider and the builder
  // provider in this class is created from this same instance.
  public final AppComponent appComponent;
  // Built from the app component with a fixed index. No DoubleCheck wraps these four
  // IndexedProvider fields, so this class adds no caching on their get calls. service0Provider and
  // service2Provider feed only contentFacadeProvider.
  public IndexedProvider service0Provider;
  public IndexedProvider service2Provider;
  // user2Provider is the first provider argument of all eight remote API factories below, and it
  // is also passed to contentFacadeProvider.
  public IndexedProvider user2Provider;
  // userProvider is shared by the two top-level providers, contentFacadeProvider and
  // purchaseCoordinatorProvider.
  public IndexedProvider userProvider;
  // Cached provider for the genres use case; its IndexedProvider input is created inline and not
  // kept in a field.
  public Provider provideGetGenresProvider;
  // Not wrapped in DoubleCheck; every remote API factory receives this one instance as its last
  // argument.
  public RetrofitBuilderProvider componentDependencyProvider;
  // The fields from here through setCollectionsChangedProvider form the per-feature chains
  // consumed by contentFacadeProvider; each later field in a chain is built from the field before
  // it.
  public Provider provideComicAndEpisodesRemoteApiProvider;
  public Provider provideComicAndEpisodesRemoteDataSourceProvider;
  public Provider provideComicAndEpisodesRepositoryProvider;
  public Provider getEpisodeListProvider;
  public Provider provideFreeTimerRemoteApiProvider;
  public Provider provideFreeTimerRemoteDataSourceProvider;
  // Filled from FreeTimerRepositoryModule's factory. getComicFreeTimerProvider,
  // getUserFreeTimersProvider and setUserFreeTimerProvider are all built on it, so they share one
  // cached repository.
  public Provider provideWaitForFreeRepositoryProvider;
  public Provider getComicFreeTimerProvider;
  public Provider getUserFreeTimersProvider;
  public Provider provideComicPreferenceRemoteApiProvider;
  public Provider provideComicPreferenceRemoteDataSourceProvider;
  public Provider provideComicPreferenceRepositoryProvider;
  public Provider getComicPreferencesProvider;
  public Provider provideBundleRemoteApiProvider;
  public Provider provideBundleRemoteDataSourceProvider;
  public Provider provideBundleRepositoryProvider;
  public Provider getBulkPurchaseRewardScopesProvider;
  public Provider setUserFreeTimerProvider;
  public Provider getExcludedGenresProvider;
  public Provider provideEpisodeRemoteApiProvider;
  public Provider provideEpisodeRemoteDataSourceProvider;
  public Provider provideEpisodeRepositoryProvider;
  public Provider getEpisodeInventoryGroupProvider;
  public Provider provideCollectionsRemoteApiProvider;
  public Provider provideCollectionsRemoteDataSourceProvider;
  // Unlike the other data sources it has no remote API input; it is built from three
  // IndexedProviders of the app component.
  public Provider provideCollectionsCacheDataSourceProvider;
  public Provider provideCollectionsRepositoryProvider;
  public Provider setCollectionsChangedProvider;
  // One of the two top-level outputs; it gathers the comic, timer, preference, bundle, genre,
  // episode and collections providers declared above it.
  public Provider contentFacadeProvider;
  // The fields from here down form the balance and purchase chains consumed by
  // purchaseCoordinatorProvider.
  public IndexedProvider userBalance0Provider;
  public Provider provideUserBalanceRemoteApiProvider;
  public Provider provideUserBalanceRemoteDataSourceProvider;
  public Provider provideUserBalanceRepositoryProvider;
  public Provider getBalanceForContentProvider;
  public Provider providePurchaseRemoteApiProvider;
  public Provider providePurchaseRemoteDataSourceProvider;
  public Provider providePurchaseRepositoryProvider;
  public Provider setPurchaseProvider;
  // Second top-level output, combining the activity holder, userProvider, the balance use case and
  // the purchase use case.
  public Provider purchaseCoordinatorProvider;

  // Takes one instance per module plus the ActivityHolder and AppComponent. It only links
  // providers; the DoubleCheck wrappers defer creating each object until its first get call. The
  // assignment order matters: each factory receives the current value of a field, so a field read
  // before it is assigned would be passed as null.
  public DataComponent(ApiClientModule apiClientModuleParam, ActivityHolder activityHolder,
      GetUserBalanceForContentModule getUserBalanceForContentModule,
      GetGenresModule getGenresModule, GetExcludedGenresModule getExcludedGenresModule,
      GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule,
      GetComicPreferencesModule getComicPreferencesModule,
      GetComicFreeTimerModule getComicFreeTimerModule,
      GetUserFreeTimersModule getUserFreeTimersModule,
      SetUserFreeTimerModule setUserFreeTimerModule,
      SetCollectionsChangedModule setCollectionsChangedModule,
      GetComicAndEpisodesModule getComicAndEpisodesModule,
      GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule,
      SetPurchaseModule setPurchaseModule, EpisodeRepositoryModule episodeRepositoryModule,
      ComicPreferenceRepositoryModule comicPreferenceRepositoryModule,
      FreeTimerRepositoryModule freeTimerRepositoryModule,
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
      FreeTimerRemoteApiModule freeTimerRemoteApiModule,
      FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModule,
      UserBalanceRemoteApiModule userBalanceRemoteApiModule,
      UserBalanceRemoteDataSourceModule userBalanceRemoteDataSourceModule,
      CollectionsRemoteApiModule collectionsRemoteApiModule,
      CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
      ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule,
      ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule,
      BundleRemoteApiModule bundleRemoteApiModule,
      BundleRemoteDataSourceModule bundleRemoteDataSourceModule,
      PurchaseRemoteApiModule purchaseRemoteApiModule,
      PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule, AppComponent appComponentParam) {
    // The later lines read appComponentParam directly rather than this field.
    this.appComponent = appComponentParam;
    // These four IndexedProviders are built once here, and the same objects are passed wherever
    // the fields appear below. Reassigning a field later would not reach providers already built
    // from its old value.
    this.service0Provider = new IndexedProvider(appComponentParam, 9);
    this.service2Provider = new IndexedProvider(appComponentParam, 18);
    this.user2Provider = new IndexedProvider(appComponentParam, 17);
    this.userProvider = new IndexedProvider(appComponentParam, 16);

    // DoubleCheck.provider caches the first value the factory returns. For example, two calls to
    // provideGetGenresProvider.get() return the same object, and the factory runs at most once.
    this.provideGetGenresProvider =
        DoubleCheck.provider(
            new GetGenresModule_ProvideGetGenresFactory(
                getGenresModule, new IndexedProvider(appComponentParam, 14)));

    // Assigned before any remote API factory, because each of them takes this field as an argument
    // at construction.
    this.componentDependencyProvider = new RetrofitBuilderProvider(appComponentParam);

    // Comic and episodes chain: remote API, then remote data source, then repository, then the
    // episode list use case, each built from the cached provider before it.
    this.provideComicAndEpisodesRemoteApiProvider =
        DoubleCheck.provider(
            new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
                comicAndEpisodesRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideComicAndEpisodesRemoteDataSourceProvider =
        DoubleCheck.provider(
            new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
                comicAndEpisodesRemoteDataSourceModule, provideComicAndEpisodesRemoteApiProvider));

    this.provideComicAndEpisodesRepositoryProvider =
        DoubleCheck.provider(
            new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(
                comicAndEpisodesRepositoryModule, provideComicAndEpisodesRemoteDataSourceProvider));

    this.getEpisodeListProvider =
        DoubleCheck.provider(
            new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(
                getComicAndEpisodesModule, provideComicAndEpisodesRepositoryProvider));

    // Free timer chain, built the same way; its repository is shared by three use cases, the third
    // of which is assigned further down.
    this.provideFreeTimerRemoteApiProvider =
        DoubleCheck.provider(
            new FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(
                freeTimerRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideFreeTimerRemoteDataSourceProvider =
        DoubleCheck.provider(
            new FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(
                freeTimerRemoteDataSourceModule, provideFreeTimerRemoteApiProvider));

    this.provideWaitForFreeRepositoryProvider =
        DoubleCheck.provider(
            new FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(
                freeTimerRepositoryModule, provideFreeTimerRemoteDataSourceProvider));

    this.getComicFreeTimerProvider =
        DoubleCheck.provider(
            new GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(
                getComicFreeTimerModule, provideWaitForFreeRepositoryProvider));

    this.getUserFreeTimersProvider =
        DoubleCheck.provider(
            new GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(
                getUserFreeTimersModule, provideWaitForFreeRepositoryProvider));

    // Comic preference chain: remote API, remote data source, repository, then the preferences use
    // case.
    this.provideComicPreferenceRemoteApiProvider =
        DoubleCheck.provider(
            new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(
                comicPreferenceRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideComicPreferenceRemoteDataSourceProvider =
        DoubleCheck.provider(
            new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(
                comicPreferenceRemoteDataSourceModule, provideComicPreferenceRemoteApiProvider));

    this.provideComicPreferenceRepositoryProvider =
        DoubleCheck.provider(
            new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(
                comicPreferenceRepositoryModule, provideComicPreferenceRemoteDataSourceProvider));

    this.getComicPreferencesProvider =
        DoubleCheck.provider(
            new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(
                getComicPreferencesModule, provideComicPreferenceRepositoryProvider));

    // Bundle chain, ending in the bulk purchase reward scopes use case.
    this.provideBundleRemoteApiProvider =
        DoubleCheck.provider(
            new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(
                bundleRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideBundleRemoteDataSourceProvider =
        DoubleCheck.provider(
            new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(
                bundleRemoteDataSourceModule, provideBundleRemoteApiProvider));

    this.provideBundleRepositoryProvider =
        DoubleCheck.provider(
            new BundleRepositoryModule_ProvideBundleRepositoryFactory(
                bundleRepositoryModule, provideBundleRemoteDataSourceProvider));

    this.getBulkPurchaseRewardScopesProvider =
        DoubleCheck.provider(
            new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(
                getBulkPurchaseRewardScopesModule, provideBundleRepositoryProvider));

    // Reuses the cached free timer repository instead of building a second chain, so reads and
    // writes of user free timers go through one repository object.
    this.setUserFreeTimerProvider =
        DoubleCheck.provider(
            new SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(
                setUserFreeTimerModule, provideWaitForFreeRepositoryProvider));

    // Like the genres use case, its IndexedProvider input is created inline; the one with index 13
    // here and the one with index 14 above are separate objects.
    this.getExcludedGenresProvider =
        DoubleCheck.provider(
            new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(
                getExcludedGenresModule, new IndexedProvider(appComponentParam, 13)));

    // Episode chain, ending in the episode inventory group use case.
    this.provideEpisodeRemoteApiProvider =
        DoubleCheck.provider(
            new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(
                episodeRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideEpisodeRemoteDataSourceProvider =
        DoubleCheck.provider(
            new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(
                episodeRemoteDataSourceModule, provideEpisodeRemoteApiProvider));

    this.provideEpisodeRepositoryProvider =
        DoubleCheck.provider(
            new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(
                episodeRepositoryModule, provideEpisodeRemoteDataSourceProvider));

    this.getEpisodeInventoryGroupProvider =
        DoubleCheck.provider(
            new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(
                getEpisodeInventoryGroupModule, provideEpisodeRepositoryProvider));

    // Collections chain; the repository below takes both this remote data source and a separate
    // cache data source.
    this.provideCollectionsRemoteApiProvider =
        DoubleCheck.provider(
            new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(
                collectionsRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideCollectionsRemoteDataSourceProvider =
        DoubleCheck.provider(
            new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(
                collectionsRemoteDataSourceModule, provideCollectionsRemoteApiProvider));

    // The three IndexedProviders are passed in the order 11, 10, 12. Java matches these arguments
    // by position, so swapping them changes which value each factory parameter receives.
    this.provideCollectionsCacheDataSourceProvider =
        DoubleCheck.provider(
            new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
                collectionsCacheDataSourceModule,
                new IndexedProvider(appComponentParam, 11),
                new IndexedProvider(appComponentParam, 10),
                new IndexedProvider(appComponentParam, 12)));

    // Remote source first and cache source second, matching the factory's parameter order; both
    // are cached, so the repository is tied to single instances of each.
    this.provideCollectionsRepositoryProvider =
        DoubleCheck.provider(
            new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
                collectionsRepositoryModule,
                provideCollectionsRemoteDataSourceProvider,
                provideCollectionsCacheDataSourceProvider));

    // Last use case feeding contentFacadeProvider, so every input named in the next call has been
    // assigned by this point.
    this.setCollectionsChangedProvider =
        DoubleCheck.provider(
            new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(
                setCollectionsChangedModule, provideCollectionsRepositoryProvider));

    // This factory comes from ComicScreenProvider.create rather than a constructor. It takes the
    // api client module plus fourteen providers, and the argument order must match that method's
    // parameter list.
    this.contentFacadeProvider =
        DoubleCheck.provider(
            ComicScreenProvider.create(
                apiClientModuleParam,
                service0Provider,
                service2Provider,
                user2Provider,
                userProvider,
                provideGetGenresProvider,
                getEpisodeListProvider,
                getComicFreeTimerProvider,
                getUserFreeTimersProvider,
                getComicPreferencesProvider,
                getBulkPurchaseRewardScopesProvider,
                setUserFreeTimerProvider,
                getExcludedGenresProvider,
                getEpisodeInventoryGroupProvider,
                setCollectionsChangedProvider));

    // Created here, after the content chains, and used only by the user balance repository.
    this.userBalance0Provider = new IndexedProvider(appComponentParam, 15);

    // User balance chain. Its repository takes userBalance0Provider alongside the remote data
    // source, in that order.
    this.provideUserBalanceRemoteApiProvider =
        DoubleCheck.provider(
            new UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(
                userBalanceRemoteApiModule, user2Provider, componentDependencyProvider));

    this.provideUserBalanceRemoteDataSourceProvider =
        DoubleCheck.provider(
            new UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(
                userBalanceRemoteDataSourceModule, provideUserBalanceRemoteApiProvider));

    this.provideUserBalanceRepositoryProvider =
        DoubleCheck.provider(
            new UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
                userBalanceRepositoryModule,
                userBalance0Provider,
                provideUserBalanceRemoteDataSourceProvider));

    // Use case built on the cached balance repository and passed to purchaseCoordinatorProvider.
    this.getBalanceForContentProvider =
        DoubleCheck.provider(
            new GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(
                getUserBalanceForContentModule, provideUserBalanceRepositoryProvider));

    // Purchase chain: remote API, remote data source, repository, then the purchase use case.
    this.providePurchaseRemoteApiProvider =
        DoubleCheck.provider(
            new PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(
                purchaseRemoteApiModule, user2Provider, componentDependencyProvider));

    this.providePurchaseRemoteDataSourceProvider =
        DoubleCheck.provider(
            new PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(
                purchaseRemoteDataSourceModule, providePurchaseRemoteApiProvider));

    this.providePurchaseRepositoryProvider =
        DoubleCheck.provider(
            new PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(
                purchaseRepositoryModule, providePurchaseRemoteDataSourceProvider));

    this.setPurchaseProvider =
        DoubleCheck.provider(
            new SetPurchaseModule_ProvideSetPurchaseFactory(
                setPurchaseModule, providePurchaseRepositoryProvider));

    // Built last because it depends on both getBalanceForContentProvider and setPurchaseProvider;
    // activityHolder is read only here.
    this.purchaseCoordinatorProvider =
        DoubleCheck.provider(
            new PurchaseViewModelProvider(
                activityHolder, userProvider, getBalanceForContentProvider, setPurchaseProvider));
  }

}
