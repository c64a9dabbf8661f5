/*
 * Wires the objects that inject hands to a CollectionListContainerFragment. There are five chains,
 * each of remote API, remote data source, repository and use case: comic and episodes, comic
 * preferences, bundles, episodes and collections. Two genre use cases draw straight on
 * ServiceProvider instances. The constructor builds the graph entirely out of providers, and
 * DoubleCheck defers each wrapped object to its first get() and reuses it for as long as this
 * component lives. The seven use cases, the four stored ServiceProviders and the AppHolder go to
 * ComicDetailProvider.create, whose cached product is the view-model factory that inject reads.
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
 * Holds one provider per binding in a field, so later constructor steps and inject can read it.
 * The constructor assigns each field exactly once, and only appComponent is final.
 */
public final class ComicDataComponent implements ComicDataGraph {
   /**
    * Kept for inject, which asks the app component for locale preferences and the server object on
    * every call rather than caching them here.
    */
   public final AppComponent appComponent;
   /**
    * Built with the integer 8 and, in this class, passed only to ComicDetailProvider.create as its
    * second argument.
    */
   public ServiceProvider bundleProviderA;
   /**
    * One instance serves all five remote API factories. It caches nothing, so each get() returns
    * whatever builder the app component supplies at that moment.
    */
   public RetrofitBuilderProvider retrofitBuilderProvider;
   /**
    * These fields are raw javax.inject.Provider, so get() returns Object and a caller must cast,
    * as inject does with viewModelFactory.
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
    * providerC16 and providerE14, like bundleProviderA, are passed only to
    * ComicDetailProvider.create.
    */
   public ServiceProvider providerC16;
   public ServiceProvider providerE14;
   /**
    * Unlike the other stored ServiceProviders, this one is shared: the five remote API factories
    * and ComicDetailProvider.create all receive this same instance.
    */
   public ServiceProvider serviceProvider;
   /**
    * Depends on a ServiceProvider built inline and on no repository chain, so nothing else in the
    * graph reaches that provider.
    */
   public javax.inject.Provider getExcludedGenres;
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
    * Resolving it produces the object that inject casts to ViewModelProvider.Factory; DoubleCheck
    * makes that one object per component.
    */
   public javax.inject.Provider viewModelFactory;

   /**
    * Fields are assigned in dependency order because each factory keeps the provider references it
    * is given when it is constructed. If a field were set after the line that passes it on, that
    * factory would hold null. The module parameters are used only to build factories and are not
    * stored, and appHolder goes only to ComicDetailProvider.create.
    */
   public ComicDataComponent(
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
      // Stored for inject only; the constructor passes the parameter, not this field, to every
      // ServiceProvider and to RetrofitBuilderProvider.
      this.appComponent = appComponent;
      // The only thing that differs between these four instances is the integer. None depends on
      // another, so their order among themselves does not matter.
      this.bundleProviderA = new ServiceProvider(appComponent, 8);
      this.providerC16 = new ServiceProvider(appComponent, 16);
      this.serviceProvider = new ServiceProvider(appComponent, 15);
      this.providerE14 = new ServiceProvider(appComponent, 14);
      // The ServiceProvider built with 13 is kept in no field and is reachable only through this
      // use case.
      this.genresUseCase = dagger.internal.DoubleCheck.provider(
         new GetGenresModule_ProvideGetGenresFactory(
            getGenresModule,
            new ServiceProvider(appComponent, 13)
         )
      );
      // Must exist before any remote API factory below, since each of the five captures this
      // reference when it is built.
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
      // Every binding passes through DoubleCheck.provider before it is stored. Each downstream factory
      // receives that stored result, so a layer and its field always refer to the same object.
      this.comicAndEpisodesRemoteApi = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
            comicAndEpisodesRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      // Must follow the API assignment above, because the factory copies the field's current
      // value; before that assignment the field is null.
      this.comicAndEpisodesRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
            comicAndEpisodesRemoteDataSourceModule,
            this.comicAndEpisodesRemoteApi
         )
      );
      // A local variable holds the repository so the same reference can be stored and also handed
      // to the use-case factory. Reassigning the local later does not affect a factory that
      // already received it, because Java passes the reference value.
      javax.inject.Provider provider = dagger.internal.DoubleCheck.provider(
         new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(
            comicAndEpisodesRepositoryModule, this.comicAndEpisodesRemoteDataSource
         )
      );
      this.comicAndEpisodesRepository = provider;
      // getEpisodeList receives the cached repository provider, so when it is resolved it reaches
      // the repository, data source and API, each created at most once.
      this.getEpisodeList = dagger.internal.DoubleCheck.provider(
         new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(getComicAndEpisodesModule, provider)
      );
      // The comic preference chain follows the same three-layer pattern, with the same
      // serviceProvider and retrofitBuilderProvider but its own module.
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
      // The local is reused for the preference repository. The comic-and-episodes repository stays
      // reachable through its field and through the getEpisodeList factory.
      provider = dagger.internal.DoubleCheck.provider(
         new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(
            comicPreferenceRepositoryModule, this.comicPreferenceRemoteDataSource
         )
      );
      this.comicPreferenceRepository = provider;
      this.getComicPreferences = dagger.internal.DoubleCheck.provider(
         new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModule, provider)
      );
      // Bundle chain: API, data source, repository, then the bulk purchase reward scopes use case.
      this.bundleRemoteApi = dagger.internal.DoubleCheck.provider(
         new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(
            bundleRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      // Here the local first holds the data source and is then overwritten with the repository.
      // Each value is copied into its field before the overwrite, so bundleRemoteDataSource and
      // bundleRepository keep different providers.
      provider = dagger.internal.DoubleCheck.provider(
         new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(
            bundleRemoteDataSourceModule,
            this.bundleRemoteApi
         )
      );
      this.bundleRemoteDataSource = provider;
      // At this point the local still equals bundleRemoteDataSource, so the repository factory
      // gets the data source, not itself.
      provider = dagger.internal.DoubleCheck.provider(
         new BundleRepositoryModule_ProvideBundleRepositoryFactory(bundleRepositoryModule, provider)
      );
      this.bundleRepository = provider;
      // By now the local holds the bundle repository, the use case's only input besides its
      // module.
      this.getBulkPurchaseRewardScopes = dagger.internal.DoubleCheck.provider(
         new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(
            getBulkPurchaseRewardScopesModule,
            provider
         )
      );
      // Like genresUseCase, this takes its own inline ServiceProvider, here built with 12.
      this.getExcludedGenres = dagger.internal.DoubleCheck.provider(
         new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(
            getExcludedGenresModule,
            new ServiceProvider(appComponent, 12)
         )
      );
      // Episode chain; the local is again used for the data source and then for the repository.
      this.episodeRemoteApi = dagger.internal.DoubleCheck.provider(
         new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(
            episodeRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      provider = dagger.internal.DoubleCheck.provider(
         new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(
            episodeRemoteDataSourceModule,
            this.episodeRemoteApi
         )
      );
      this.episodeRemoteDataSource = provider;
      // The factory receives the local, which at this point is the episode data source just
      // stored.
      provider = dagger.internal.DoubleCheck.provider(
         new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, provider)
      );
      this.episodeRepository = provider;
      // The local now holds the episode repository.
      this.getEpisodeInventoryGroup = dagger.internal.DoubleCheck.provider(
         new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(
            getEpisodeInventoryGroupModule, provider
         )
      );
      // Collections chain, the only one whose repository has a second source.
      this.collectionsRemoteApi = dagger.internal.DoubleCheck.provider(
         new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(
            collectionsRemoteApiModule, this.serviceProvider, this.retrofitBuilderProvider
         )
      );
      this.collectionsRemoteDataSource = dagger.internal.DoubleCheck.provider(
         new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(
            collectionsRemoteDataSourceModule,
            this.collectionsRemoteApi
         )
      );
      // The three inline ServiceProviders go in the order 10, 9, 11. All three have one type, so
      // swapping two of them would still compile but would hand each factory parameter a different
      // provider.
      this.collectionsCacheDataSource = dagger.internal.DoubleCheck.provider(
         new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
            collectionsCacheDataSourceModule,
            new ServiceProvider(appComponent, 10),
            new ServiceProvider(appComponent, 9),
            new ServiceProvider(appComponent, 11)
         )
      );
      // Takes both the remote and the cache data source; both fields are already set above, as
      // this factory requires.
      provider = dagger.internal.DoubleCheck.provider(
         new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
            collectionsRepositoryModule,
            this.collectionsRemoteDataSource,
            this.collectionsCacheDataSource
         )
      );
      this.collectionsRepository = provider;
      // The last use case; after it, every input to ComicDetailProvider.create has been built.
      this.setCollectionsChanged = dagger.internal.DoubleCheck.provider(
         new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, provider)
      );
      // APIs, data sources and repositories are not passed here, so the view-model side reaches
      // them only through the seven use cases. The four ServiceProviders share one type and the
      // use-case fields another, so the compiler would not catch two swapped within either group.
      this.viewModelFactory = dagger.internal.DoubleCheck.provider(
         ComicDetailProvider.create(
            appHolder,
            this.bundleProviderA,
            this.providerC16,
            this.serviceProvider,
            this.providerE14,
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
    * Fills three fields of the fragment. Because viewModelFactory is raw, the cast throws
    * ClassCastException if the created object is not a ViewModelProvider.Factory.
    */
   @Override
   public void inject(app.callanor.CollectionListContainerFragment fragment) {
      // The first call creates the factory. Later calls on this component return the same cached
      // instance.
      fragment.presenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.viewModelFactory.get();
      // Read from the app component on each inject; this component keeps no copy.
      fragment.locale = this.appComponent.getLocalePreferences();
      fragment.tracker = this.appComponent.getServer();
   }
}
