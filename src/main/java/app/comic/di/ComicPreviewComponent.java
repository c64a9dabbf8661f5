/*
 * Wires the same five remote-API-to-use-case chains and two genre use cases as ComicDataComponent,
 * with different integers given to each ServiceProvider. The constructor stores every binding as a
 * provider, and most of them are wrapped by DoubleCheck, so each object is built on its first
 * get() and shared afterwards. ComicDetailProvider.create combines the seven use cases, four
 * stored ServiceProviders and the AppHolder into the cached view-model factory. Two inject
 * methods, one for CollectionListEpisodesFragment and one for CollectionListComicFragment, read
 * that factory, so both fragments injected by one component receive the same factory object.
 */
package app.comic.di;

import app.comic3.AppHolder;
import app.comic3.ComicDetailProvider;
import app.component.AppComponent;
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

/**
 * Implements ComicPreviewGraph. Its fields mirror ComicDataComponent's, and the constructor
 * assigns each of them once.
 */
public final class ComicPreviewComponent implements ComicPreviewGraph {
   /**
    * Kept for the episodes-fragment inject, which reads shared preferences and locale preferences
    * from it on each call.
    */
   public final AppComponent appComponent;
   /**
    * Built with 17 and passed only to ComicDetailProvider.create, in second position.
    */
   public ServiceProvider bundleProviderA;
   /**
    * A single instance that the five remote API factories all capture; it does no caching of its
    * own.
    */
   public RetrofitBuilderProvider retrofitBuilderProvider;
   /**
    * Raw javax.inject.Provider fields: get() returns Object, hence the cast in each inject method.
    */
   public javax.inject.Provider comicAndEpisodesRemoteApi;
   public javax.inject.Provider comicAndEpisodesRemoteDataSource;
   public javax.inject.Provider comicAndEpisodesRepository;
   public javax.inject.Provider getEpisodeList;
   public javax.inject.Provider comicPreferenceRemoteApi;
   public javax.inject.Provider comicPreferenceRemoteDataSource;
   public javax.inject.Provider comicPreferenceRepository;
   public javax.inject.Provider getComicPreferences;
   public javax.inject.Provider bundleRemoteApi;
   public javax.inject.Provider bundleRemoteDataSource;
   public javax.inject.Provider bundleRepository;
   public javax.inject.Provider getBulkPurchaseRewardScopes;
   /**
    * providerC25 and providerE23 are used only as arguments to ComicDetailProvider.create.
    */
   public ServiceProvider providerC25;
   public ServiceProvider providerE23;
   /**
    * Built with 24 and shared by all five remote API factories and by ComicDetailProvider.create.
    */
   public ServiceProvider serviceProvider;
   /**
    * Backed by an inline ServiceProvider built with 21 that no field holds.
    */
   public javax.inject.Provider getExcludedGenres;
   /**
    * Backed by an inline ServiceProvider built with 22, reachable only through this use case.
    */
   public javax.inject.Provider genresUseCase;
   public javax.inject.Provider episodeRemoteApi;
   public javax.inject.Provider episodeRemoteDataSource;
   public javax.inject.Provider episodeRepository;
   public javax.inject.Provider getEpisodeInventoryGroup;
   public javax.inject.Provider collectionsRemoteApi;
   public javax.inject.Provider collectionsRemoteDataSource;
   public javax.inject.Provider collectionsCacheDataSource;
   public javax.inject.Provider collectionsRepository;
   public javax.inject.Provider setCollectionsChanged;
   /**
    * One object per component once resolved, so a second inject call gets the instance created by
    * the first.
    */
   public javax.inject.Provider viewModelFactory;

   /**
    * Takes the same 25 parameters, in the same order, as ComicDataComponent. Every factory copies
    * provider references when it is built, so each field must be set before the first line that
    * passes it along.
    */
   public ComicPreviewComponent(
      AppHolder appHolder,
      GetGenresModule getGenresModule,
      GetExcludedGenresModule getExcludedGenresModule,
      GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule,
      GetComicPreferencesModule getComicPreferencesModule,
      SetCollectionsChangedModule setCollectionsChangedModule,
      GetComicAndEpisodesModule getComicAndEpisodesModule,
      GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule,
      EpisodeRepositoryModule episodeRepositoryModule,
      ComicPreferenceRepositoryModule comicPreferenceRepositoryModule,
      CollectionsRepositoryModule collectionsRepositoryModule,
      ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule,
      BundleRepositoryModule bundleRepositoryModule,
      CollectionsCacheDataSourceModule collectionsCacheDataSourceModule,
      EpisodeRemoteApiModule episodeRemoteApiModule,
      EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule,
      ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModule,
      ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule,
      CollectionsRemoteApiModule collectionsRemoteApiModule,
      CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule,
      ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule,
      ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule,
      BundleRemoteApiModule bundleRemoteApiModule,
      BundleRemoteDataSourceModule bundleRemoteDataSourceModule,
      AppComponent appComponent
   ) {
      // Needed only by the inject methods; the constructor itself uses the parameter.
      this.appComponent = appComponent;
      // These four are independent of each other and differ only by the integer passed in.
      this.bundleProviderA = new ServiceProvider(appComponent, 17);
      this.providerC25 = new ServiceProvider(appComponent, 25);
      this.serviceProvider = new ServiceProvider(appComponent, 24);
      this.providerE23 = new ServiceProvider(appComponent, 23);
      // Built before any chain because it depends on nothing else in this class.
      this.genresUseCase = dagger.internal.DoubleCheck.provider(
         new GetGenresModule_ProvideGetGenresFactory(
            getGenresModule,
            new ServiceProvider(appComponent, 22)
         )
      );
      // Created before the remote API factories, all five of which receive this one reference.
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
      // Each binding is passed through DoubleCheck.provider and stored. The next factory then reads the stored
      // field, so a layer and its dependents share one object.
      this.comicAndEpisodesRemoteApi = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
            comicAndEpisodesRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      // Comes after the API assignment so the factory captures the cached API provider instead of
      // a null field.
      this.comicAndEpisodesRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
            comicAndEpisodesRemoteDataSourceModule,
            this.comicAndEpisodesRemoteApi
         )
      );
      // The local variable is stored in the field and also given to the use-case factory, so both
      // refer to the same cached provider.
      javax.inject.Provider provider = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(
            comicAndEpisodesRepositoryModule,
            this.comicAndEpisodesRemoteDataSource
         )
      );
      this.comicAndEpisodesRepository = provider;
      // Receives the comic-and-episodes repository from the local before it is overwritten at the
      // next chain.
      this.getEpisodeList = dagger.internal.DoubleCheck.provider(
         new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(
            getComicAndEpisodesModule,
            provider
         )
      );
      // The preference chain repeats the pattern with its own modules and the shared
      // serviceProvider and retrofitBuilderProvider.
      this.comicPreferenceRemoteApi = dagger.internal.DoubleCheck.provider(
         new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(
            comicPreferenceRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      this.comicPreferenceRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(
            comicPreferenceRemoteDataSourceModule,
            this.comicPreferenceRemoteApi
         )
      );
      // The local is reassigned; the comic-and-episodes factories already hold their own
      // reference, so they are unaffected.
      provider = dagger.internal.DoubleCheck.provider(
         new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(
            comicPreferenceRepositoryModule,
            this.comicPreferenceRemoteDataSource
         )
      );
      this.comicPreferenceRepository = provider;
      this.getComicPreferences = dagger.internal.DoubleCheck.provider(
         new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModule, provider)
      );
      // Bundle chain. Unlike ComicDataComponent, its data source is stored straight into the field
      // with no local, which gives the same wiring.
      this.bundleRemoteApi = dagger.internal.DoubleCheck.provider(
         new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(bundleRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider)
      );
      this.bundleRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(bundleRemoteDataSourceModule, this.bundleRemoteApi)
      );
      // Reads bundleRemoteDataSource from the field, so it depends on the assignment just above.
      provider = dagger.internal.DoubleCheck.provider(
         new BundleRepositoryModule_ProvideBundleRepositoryFactory(
            bundleRepositoryModule,
            this.bundleRemoteDataSource
         )
      );
      this.bundleRepository = provider;
      // The local now holds the bundle repository, this use case's only provider input.
      this.getBulkPurchaseRewardScopes = dagger.internal.DoubleCheck.provider(
         new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(getBulkPurchaseRewardScopesModule, provider)
      );
      // Independent of the repository chains, so its position among them does not matter.
      this.getExcludedGenres = dagger.internal.DoubleCheck.provider(
         new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(
            getExcludedGenresModule,
            new ServiceProvider(appComponent, 21)
         )
      );
      // Episode chain, again reading each layer from the field set just before it.
      this.episodeRemoteApi = dagger.internal.DoubleCheck.provider(
         new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider)
      );
      this.episodeRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModule, this.episodeRemoteApi)
      );
      // The episode repository goes into the local so the next use-case factory can receive it.
      provider = dagger.internal.DoubleCheck.provider(
         new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, this.episodeRemoteDataSource)
      );
      this.episodeRepository = provider;
      // getEpisodeInventoryGroup receives the episode repository stored at the previous step.
      this.getEpisodeInventoryGroup = dagger.internal.DoubleCheck.provider(
         new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(
            getEpisodeInventoryGroupModule, provider
         )
      );
      // Collections chain: API, remote data source, cache data source, repository.
      this.collectionsRemoteApi = dagger.internal.DoubleCheck.provider(
         new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider)
      );
      this.collectionsRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(
            collectionsRemoteDataSourceModule,
            this.collectionsRemoteApi
         )
      );
      // The integers 19, 18 and 20 must stay in this order. All three arguments share a type, so a
      // swap compiles but feeds each parameter a different provider.
      this.collectionsCacheDataSource = dagger.internal.DoubleCheck.provider(
         new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
            collectionsCacheDataSourceModule,
            new ServiceProvider(appComponent, 19),
            new ServiceProvider(appComponent, 18),
            new ServiceProvider(appComponent, 20)
         )
      );
      // Combines the remote and cache data sources, both assigned above.
      provider = dagger.internal.DoubleCheck.provider(
         new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
            collectionsRepositoryModule,
            this.collectionsRemoteDataSource,
            this.collectionsCacheDataSource
         )
      );
      this.collectionsRepository = provider;
      // After this, all seven use cases that ComicDetailProvider.create needs exist.
      this.setCollectionsChanged = dagger.internal.DoubleCheck.provider(
         new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, provider)
      );
      // Only the use cases, four ServiceProviders and the AppHolder go in. The repositories and
      // sources are reached only through the use cases.
      this.viewModelFactory = dagger.internal.DoubleCheck.provider(
         ComicDetailProvider.create(
            appHolder,
            this.bundleProviderA,
            this.providerC25,
            this.serviceProvider,
            this.providerE23,
            this.genresUseCase,
            this.getEpisodeList,
            this.getComicPreferences,
            this.getBulkPurchaseRewardScopes,
            this.getExcludedGenres,
            this.getEpisodeInventoryGroup,
            this.setCollectionsChanged
         )
      );
   }

   /**
    * Sets three fields on the episodes fragment. The cast throws ClassCastException if the cached
    * object is not a ViewModelProvider.Factory.
    */
   @Override
   public void inject(app.callanor.CollectionListEpisodesFragment fragment) {
      // The first resolution on this component creates the factory; later inject calls of either
      // kind reuse it.
      fragment.parentPresenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.viewModelFactory.get();
      // Fetched from the app component each time inject runs, not kept by this component.
      fragment.sharedPreferences = this.appComponent.getSharedPreferences();
      // The value comes from getLocalePreferences, the same accessor ComicDataComponent uses for
      // its locale field.
      fragment.appSessionStore = this.appComponent.getLocalePreferences();
   }

   /**
    * Sets only the presenter factory. This fragment receives nothing else from the app component.
    */
   public void inject(app.callanor.CollectionListComicFragment fragment) {
      // Returns the same cached factory object that the episodes-fragment inject receives from
      // this component.
      fragment.parentPresenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.viewModelFactory.get();
   }
}
