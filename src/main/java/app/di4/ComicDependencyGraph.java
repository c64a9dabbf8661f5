/*
 * Builds, for one AppComponent, the object graph behind the comic screen. Each feature is a chain
 * of remote API, remote data source, repository and use case: comic and episodes, free timers,
 * preferences, bundles, episodes and collections. The use cases and a few direct component
 * bindings feed one final comicService provider. All wiring happens in the constructor, which only
 * creates providers. DoubleCheck.provider wraps every factory, so the first get() builds the value
 * and later calls return that same value. Component bindings arrive through IndexedProvider, whose
 * index picks the accessor, and the Retrofit builder arrives through RetrofitBuilderProvider4.
 */
package app.di4;

import app.component.AppComponent;
import app.di.provider2.ApiClientModule;
import app.di.provider2.ComicScreenProvider;
import javax.inject.Provider;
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

/**
 * Every provider field is public and non-final, but each factory built in the constructor keeps
 * the provider objects present at that moment. Reassigning a field later changes what outside
 * readers see, not what comicService or any factory uses.
 */
public final class ComicDependencyGraph implements Marker {

   /**
    * The four providers below are bare IndexedProviders, not wrapped by DoubleCheck, so
    * each get() goes back to the component.
    */
   public IndexedProvider httpClientProvider;

   /**
    * Index 8, which IndexedProvider resolves to the component's Store; read only by the
    * comicService factory.
    */
   public IndexedProvider storeProvider;

   /**
    * Index 7, which IndexedProvider resolves to the ServerEnvironment from getServerApi. Besides
    * comicService, every remote API factory in the constructor receives this same instance.
    */
   public IndexedProvider trackerProvider;

   /**
    * Index 6, the UserSessionRepository from getAuthRepository; read only by the comicService
    * factory.
    */
   public IndexedProvider sessionProvider;

   /**
    * Wraps the index-5 IndexedProvider, which yields the GenreRepository; that inner provider is
    * kept in no field, so it is reachable only through this wrapper.
    */
   public Provider genresProvider;

   /**
    * Not wrapped in DoubleCheck, so each get() asks the component for a Retrofit.Builder again;
    * every remote API factory receives it next to trackerProvider.
    */
   public RetrofitBuilderProvider4 retrofitBuilderProvider;

   /**
    * First link of the comic-and-episodes chain, built from trackerProvider and
    * retrofitBuilderProvider, then cached by DoubleCheck.
    */
   public Provider comicAndEpisodesRemoteApi;

   /**
    * Built only from comicAndEpisodesRemoteApi, which has to be assigned first or this factory
    * receives null.
    */
   public Provider comicAndEpisodesRemoteDataSource;

   /**
    * Repository over the remote data source; getEpisodeListUseCase is its only consumer in this
    * graph.
    */
   public Provider comicAndEpisodesRepository;

   /**
    * Built by the provideGetEpisodeList factory of getComicAndEpisodesModule; handed to
    * comicService right after genresProvider.
    */
   public Provider getEpisodeListUseCase;

   /**
    * Start of the free-timer chain, fed by the same trackerProvider and retrofitBuilderProvider as
    * the other remote APIs.
    */
   public Provider freeTimerRemoteApi;

   public Provider freeTimerRemoteDataSource;

   /**
    * One cached repository read by getComicFreeTimer, getUserFreeTimers and setUserFreeTimer, so
    * all three use cases work on the same instance once it is first built.
    */
   public Provider waitForFreeRepository;

   /**
    * Reads waitForFreeRepository; passed to comicService right after getEpisodeListUseCase.
    */
   public Provider getComicFreeTimer;

   /**
    * Second reader of waitForFreeRepository; follows getComicFreeTimer in the comicService
    * arguments.
    */
   public Provider getUserFreeTimers;

   /**
    * Start of the comic-preference chain, with the same two inputs as every remote API here.
    */
   public Provider comicPreferenceRemoteApi;

   public Provider comicPreferenceRemoteDataSource;

   public Provider comicPreferenceRepository;

   /**
    * End of the preference chain; comicService is its only consumer.
    */
   public Provider getComicPreferences;

   /**
    * Start of the bundle chain, again built from trackerProvider and retrofitBuilderProvider.
    */
   public Provider bundleRemoteApi;

   public Provider bundleRemoteDataSource;

   public Provider bundleRepository;

   /**
    * End of the bundle chain; comicService is its only consumer.
    */
   public Provider getBulkPurchaseRewardScopes;

   /**
    * Third reader of waitForFreeRepository. Its factory is created after the bundle chain, which
    * works because only waitForFreeRepository must exist before it.
    */
   public Provider setUserFreeTimer;

   /**
    * Wraps index 4, the ExcludedGenreRepository, the same way genresProvider wraps index 5.
    */
   public Provider getExcludedGenres;

   /**
    * Start of the episode chain, built from trackerProvider and retrofitBuilderProvider.
    */
   public Provider episodeRemoteApi;

   public Provider episodeRemoteDataSource;

   public Provider episodeRepository;

   /**
    * End of the episode chain; passed to comicService just before setCollectionsChanged.
    */
   public Provider getEpisodeInventoryGroup;

   /**
    * Start of the collections chain; its remote data source is one of two inputs to
    * collectionsRepository.
    */
   public Provider collectionsRemoteApi;

   public Provider collectionsRemoteDataSource;

   /**
    * Built from three IndexedProviders for the collections preference, changed and search DAOs,
    * passed in that argument order.
    */
   public Provider collectionsCacheDataSource;

   /**
    * The only repository here that takes two sources: the remote data source first, then the cache
    * data source.
    */
   public Provider collectionsRepository;

   /**
    * Last use case built, and also the last argument to comicService.
    */
   public Provider setCollectionsChanged;

   /**
    * Final product of the graph. Like the use cases, it is wrapped in DoubleCheck, so every get()
    * after the first returns the same object.
    */
   public Provider comicService;

   /**
    * Must in practice be an AppComponent2, since every IndexedProvider and the
    * RetrofitBuilderProvider4 built from it cast it on each get().
    */
   public final AppComponent component;


   /**
    * Only wires providers. IndexedProvider and RetrofitBuilderProvider4 just store their arguments
    * when built, and DoubleCheck does not call a wrapped factory until its own first get().
    * Statements run top to bottom, and each factory receives a field's value at that moment, so a
    * provider must be assigned before any line that passes it.
    */
   public ComicDependencyGraph(
           ApiClientModule apiClientModule,
           GetGenresModule getGenresModule,
           GetExcludedGenresModule getExcludedGenresModule,
           GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule,
           GetComicPreferencesModule getComicPreferencesModule,
           GetComicFreeTimerModule getComicFreeTimerModule,
           GetUserFreeTimersModule getUserFreeTimersModule,
           SetUserFreeTimerModule setUserFreeTimerModule,
           SetCollectionsChangedModule setCollectionsChangedModule,
           GetComicAndEpisodesModule getComicAndEpisodesModule,
           GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule,
           EpisodeRepositoryModule episodeRepositoryModule,
           ComicPreferenceRepositoryModule comicPreferenceRepositoryModule,
           FreeTimerRepositoryModule freeTimerRepositoryModule,
           CollectionsRepositoryModule collectionsRepositoryModule,
           ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule,
           BundleRepositoryModule bundleRepositoryModule,
           CollectionsCacheDataSourceModule collectionsCacheDataSourceModule,
           EpisodeRemoteApiModule episodeRemoteApiModule,
           EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule,
           ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModule,
           ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule,
           FreeTimerRemoteApiModule freeTimerRemoteApiModule,
           FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModule,
           CollectionsRemoteApiModule collectionsRemoteApiModule,
           CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
           ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule,
           ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule,
           BundleRemoteApiModule bundleRemoteApiModule,
           BundleRemoteDataSourceModule bundleRemoteDataSourceModule,
           AppComponent component) {
      this.component = component;
      // Indexes 0, 8, 7 and 6 select, in IndexedProvider.get(), provideHttpClient, provideStore,
      // provideAnalyticsTracker and provideSessionState respectively.
      httpClientProvider = new IndexedProvider(component, 0);
      storeProvider = new IndexedProvider(component, 8);
      trackerProvider = new IndexedProvider(component, 7);
      sessionProvider = new IndexedProvider(component, 6);
      // The index-5 provider is created inline, so nothing else shares it; the factory stays idle
      // until genresProvider.get() is first called.
      genresProvider = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new IndexedProvider(component, 5)));
      // Must precede every remote API line, because those factories receive this field's current
      // value and would otherwise get null.
      retrofitBuilderProvider = new RetrofitBuilderProvider4(component);
      // trackerProvider is the raw index-7 provider; only the resulting API object is cached by
      // DoubleCheck, not the provider passed in.
      comicAndEpisodesRemoteApi = DoubleCheck.provider(new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(comicAndEpisodesRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      // Swapping this line with the one above would hand a null comicAndEpisodesRemoteApi to the
      // data source factory.
      comicAndEpisodesRemoteDataSource = DoubleCheck.provider(new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(comicAndEpisodesRemoteDataSourceModule, comicAndEpisodesRemoteApi));
      comicAndEpisodesRepository = DoubleCheck.provider(new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(comicAndEpisodesRepositoryModule, comicAndEpisodesRemoteDataSource));
      // Use cases take the wrapped repository provider, so they share whatever
      // DoubleCheck.provider hands out rather than calling the raw factory.
      getEpisodeListUseCase= DoubleCheck.provider(new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(getComicAndEpisodesModule, comicAndEpisodesRepository));
      // Free-timer chain: API, data source, repository, then two use cases, each reading a field
      // set on an earlier line.
      freeTimerRemoteApi = DoubleCheck.provider(new FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(freeTimerRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      freeTimerRemoteDataSource = DoubleCheck.provider(new FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(freeTimerRemoteDataSourceModule, freeTimerRemoteApi));
      waitForFreeRepository = DoubleCheck.provider(new FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(freeTimerRepositoryModule, freeTimerRemoteDataSource));
      getComicFreeTimer = DoubleCheck.provider(new GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(getComicFreeTimerModule, waitForFreeRepository));
      getUserFreeTimers = DoubleCheck.provider(new GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(getUserFreeTimersModule, waitForFreeRepository));
      // Preference chain, in the same API, data source, repository, use case order.
      comicPreferenceRemoteApi = DoubleCheck.provider(new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(comicPreferenceRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      comicPreferenceRemoteDataSource = DoubleCheck.provider(new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(comicPreferenceRemoteDataSourceModule, comicPreferenceRemoteApi));
      comicPreferenceRepository = DoubleCheck.provider(new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(comicPreferenceRepositoryModule, comicPreferenceRemoteDataSource));
      getComicPreferences = DoubleCheck.provider(new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModule, comicPreferenceRepository));
      // Bundle chain, same four-step order; getBulkPurchaseRewardScopes at the end is the only
      // part comicService sees.
      bundleRemoteApi = DoubleCheck.provider(new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(bundleRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      bundleRemoteDataSource = DoubleCheck.provider(new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(bundleRemoteDataSourceModule, bundleRemoteApi));
      bundleRepository = DoubleCheck.provider(new BundleRepositoryModule_ProvideBundleRepositoryFactory(bundleRepositoryModule, bundleRemoteDataSource));
      getBulkPurchaseRewardScopes = DoubleCheck.provider(new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(getBulkPurchaseRewardScopesModule, bundleRepository));
      // Needs only waitForFreeRepository from the free-timer chain, so any position after that
      // assignment works.
      setUserFreeTimer = DoubleCheck.provider(new SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(setUserFreeTimerModule, waitForFreeRepository));
      // Index 4 maps to provideExcludedGenreRepository; like index 5 above, this provider is
      // created inline and held only by the wrapper.
      getExcludedGenres = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, new IndexedProvider(component, 4)));
      // Episode chain, same four-step order, ending in getEpisodeInventoryGroup.
      episodeRemoteApi = DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      episodeRemoteDataSource = DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModule, episodeRemoteApi));
      episodeRepository = DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, episodeRemoteDataSource));
      getEpisodeInventoryGroup = DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(getEpisodeInventoryGroupModule, episodeRepository));
      // Collections chain; unlike the others, its repository also needs the cache data source
      // built two lines below.
      collectionsRemoteApi = DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, trackerProvider, retrofitBuilderProvider));
      collectionsRemoteDataSource = DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, collectionsRemoteApi));
      // Arguments are indexes 2, 1 and 3, which IndexedProvider.get() maps to the preference,
      // changed and search DAOs. Each is a fresh provider that calls the component on every get().
      collectionsCacheDataSource = DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, new IndexedProvider(component, 2), new IndexedProvider(component, 1), new IndexedProvider(component, 3)));
      // Takes the remote data source and the cache data source, so both must be assigned before
      // this line.
      collectionsRepository = DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, collectionsRemoteDataSource, collectionsCacheDataSource));
      // Reads collectionsRepository, so it comes last among the use cases and just before
      // comicService.
      setCollectionsChanged = DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, collectionsRepository));
      // This must stay last, because it consumes apiClientModule plus fourteen providers built
      // above. The create arguments are matched by position and many share the Provider type, so
      // a reordering still compiles.
      comicService = DoubleCheck.provider(ComicScreenProvider.create(
              apiClientModule,
              httpClientProvider,
              storeProvider,
              trackerProvider,
              sessionProvider,
              genresProvider,
              getEpisodeListUseCase,
              getComicFreeTimer,
              getUserFreeTimers,
              getComicPreferences,
              getBulkPurchaseRewardScopes,
              setUserFreeTimer,
              getExcludedGenres,
              getEpisodeInventoryGroup,
              setCollectionsChanged));
   }
}
