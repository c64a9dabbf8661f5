/*
 * Wires the comic feature's object graph in one constructor, linking providers so that each remote
 * API feeds a remote data source, which feeds a repository, which feeds a use case. App-level
 * inputs come from ServiceProvider instances picked by a fixed index, a ComponentProvider and a
 * ComicRetrofitProvider, all reading the same AppComponent. Every provider built from a module
 * factory is wrapped in DoubleCheck, so its object is created on the first get() and that instance
 * is returned on every later call. The use cases and several app-level providers finally meet in
 * comicRegistry, built through ComicDetailProvider.create.
 */
package app.comic.di;

import app.comic3.AppHolder;
import app.comic3.ComicDetailProvider;
import app.di13.ComponentProvider;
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
import javax.inject.Provider;

public final class ComicComponent implements ComicGraph {

    /**
     * The AppComponent that every ServiceProvider, the ComponentProvider and the retrofit provider
     * created in the constructor read from.
     */
    public final AppComponent provider;
    /**
     * One Retrofit.Builder source shared by all five remote API factories: comic and episodes,
     * preference, bundle, episode and collections.
     */
    public ComicRetrofitProvider retrofitProvider;
    /**
     * A ComponentProvider built with index 29; the constructor hands it only to
     * ComicDetailProvider.create.
     */
    public ComponentProvider collectionsRetrofitFactory;
    /**
     * Index 5, which ServiceProvider.get() resolves to the UserSessionRepository from
     * getAuthRepository(); it is passed only to ComicDetailProvider.create.
     */
    public ServiceProvider changedCacheFactory;
    /**
     * Index 7, which ServiceProvider.get() resolves to the app's Store; it too is passed only to
     * ComicDetailProvider.create.
     */
    public ServiceProvider sessionStoreFactory;
    /**
     * Index 6, which resolves to the ServerEnvironment from getServerApi(); every remote API
     * factory receives it as its first dependency, as does ComicDetailProvider.create.
     */
    public ServiceProvider storeFactory;

    /**
     * Memoized collections repository that merges collectionsRemoteDataSource with
     * collectionsCacheDataSource; setCollectionsChanged is its only consumer here.
     */
    public Provider collectionsRepository;
    public Provider setCollectionsChanged;
    public Provider collectionsRemoteApi;
    public Provider collectionsRemoteDataSource;
    /**
     * Use case built on the comic-and-episodes repository held in comicAndEpisodesRemoteApi.
     */
    public Provider getEpisodeList;
    /**
     * Top of the graph: the memoized ComicDetailProvider result, fed by appHolder and eleven of
     * the providers above.
     */
    public Provider comicRegistry;
    /**
     * Built from the three collections cache DAOs that ServiceProvider returns for indices 1, 0
     * and 2.
     */
    public Provider collectionsCacheDataSource;
    /**
     * Get-genres use case, fed by the GenreRepository that ServiceProvider index 4 returns.
     */
    public Provider genreFactory;
    /**
     * Holds the comic-and-episodes remote API, built from storeFactory and retrofitProvider, not a
     * genre object.
     */
    public Provider genreRemoteApi;
    /**
     * Holds the comic-and-episodes remote data source that wraps genreRemoteApi.
     */
    public Provider genreRemoteDataSource;
    /**
     * Holds the comic-and-episodes repository, which is the input to getEpisodeList.
     */
    public Provider comicAndEpisodesRemoteApi;
    public Provider preferenceRemoteApi;
    public Provider preferenceRemoteDataSource;
    public Provider preferenceRepository;
    public Provider getComicPreferences;
    public Provider bundleRemoteApi;
    public Provider bundleRemoteDataSource;
    public Provider bundleRepository;
    public Provider getBulkPurchaseRewardScopes;
    public Provider getExcludedGenres;
    public Provider episodeRemoteApi;
    public Provider episodeRemoteDataSource;
    public Provider episodeRepository;
    public Provider getEpisodeInventoryGroup;

    /**
     * Each module argument is handed to exactly one factory. Statement order matters because every
     * factory receives the field values current at the moment it is built, so moving a line above
     * the assignment of a field it reads would pass null instead of the provider.
     */
    public ComicComponent(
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
            AppComponent appComponent) {
        this.provider = appComponent;
        // The indices are fixed selectors into each provider's switch; changing a number changes
        // which app-level object is delivered, not just a label.
        this.collectionsRetrofitFactory = new ComponentProvider(appComponent, 29);
        this.sessionStoreFactory = new ServiceProvider(appComponent, 7);
        this.storeFactory = new ServiceProvider(appComponent, 6);
        this.changedCacheFactory = new ServiceProvider(appComponent, 5);
        // Index 4 yields the GenreRepository; this ServiceProvider is not memoized, so each get()
        // on it asks the app component again.
        Provider serviceProvider = new ServiceProvider(appComponent, 4);
        // DoubleCheck makes the use case a single instance per component: the factory runs on the
        // first get() and later calls return the same object.
        Provider latest = dagger.internal.DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, serviceProvider));
        this.genreFactory = latest;
        // Must be created before the first remote API factory below, which reads this field.
        this.retrofitProvider = new ComicRetrofitProvider(appComponent);
        // Comic-and-episodes chain: remote API from the ServerEnvironment and Retrofit.Builder
        // sources, then remote data source, repository and the use case stored in getEpisodeList.
        this.genreRemoteApi = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(comicAndEpisodesRemoteApiModule,
                this.storeFactory, this.retrofitProvider));
        // latest is reused as a scratch variable; here it carries the memoized remote data source
        // into both its field and the repository factory.
        latest = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(comicAndEpisodesRemoteDataSourceModule, this.genreRemoteApi));
        this.genreRemoteDataSource = latest;
        this.comicAndEpisodesRemoteApi = dagger.internal.DoubleCheck.provider(new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(comicAndEpisodesRepositoryModule, latest));
        this.getEpisodeList = dagger.internal.DoubleCheck.provider(new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(getComicAndEpisodesModule, this.comicAndEpisodesRemoteApi));
        // The same four-step chain for comic preferences, ending in getComicPreferences.
        this.preferenceRemoteApi = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(comicPreferenceRemoteApiModule,
                this.storeFactory, this.retrofitProvider));
        latest = dagger.internal.DoubleCheck.provider(new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(comicPreferenceRemoteDataSourceModule,
                this.preferenceRemoteApi));
        this.preferenceRemoteDataSource = latest;
        this.preferenceRepository = dagger.internal.DoubleCheck.provider(new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(comicPreferenceRepositoryModule, latest));
        this.getComicPreferences = dagger.internal.DoubleCheck.provider(new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModule, this.preferenceRepository));
        // Bundle chain, ending in the bulk-purchase reward scopes use case.
        this.bundleRemoteApi = dagger.internal.DoubleCheck.provider(new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(bundleRemoteApiModule, this.storeFactory, this.retrofitProvider));
        latest = dagger.internal.DoubleCheck.provider(new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(bundleRemoteDataSourceModule, this.bundleRemoteApi));
        this.bundleRemoteDataSource = latest;
        this.bundleRepository = dagger.internal.DoubleCheck.provider(new BundleRepositoryModule_ProvideBundleRepositoryFactory(bundleRepositoryModule, latest));
        this.getBulkPurchaseRewardScopes = dagger.internal.DoubleCheck.provider(new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(getBulkPurchaseRewardScopesModule, this.bundleRepository));
        // serviceProvider is reassigned to index 3, the ExcludedGenreRepository; the genre use
        // case built earlier keeps its own index-4 provider, so this does not affect it.
        serviceProvider = new ServiceProvider(appComponent, 3);
        this.getExcludedGenres = dagger.internal.DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, serviceProvider));
        // Episode chain, ending in the episode inventory group use case.
        this.episodeRemoteApi = dagger.internal.DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModule, this.storeFactory, this.retrofitProvider));
        latest = dagger.internal.DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModule, this.episodeRemoteApi));
        this.episodeRemoteDataSource = latest;
        this.episodeRepository = dagger.internal.DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, latest));
        this.getEpisodeInventoryGroup = dagger.internal.DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(getEpisodeInventoryGroupModule, this.episodeRepository));
        // Collections remote side only: the repository also needs the cache data source built just
        // after.
        this.collectionsRemoteApi = dagger.internal.DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, this.storeFactory, this.retrofitProvider));
        this.collectionsRemoteDataSource = dagger.internal.DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, this.collectionsRemoteApi));
        // The three cache DAO providers: index 1 preference cache, index 0 changed cache, index 2
        // search cache, passed to the cache data source factory in that order.
        serviceProvider = new ServiceProvider(appComponent, 1);
        latest = new ServiceProvider(appComponent, 0);
        Provider serviceProvider2 = new ServiceProvider(appComponent, 2);
        this.collectionsCacheDataSource = dagger.internal.DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, serviceProvider, latest, serviceProvider2));
        // The repository takes the remote data source first and the cache data source second;
        // setCollectionsChanged then wraps the memoized repository.
        this.collectionsRepository = dagger.internal.DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, this.collectionsRemoteDataSource, this.collectionsCacheDataSource));
        this.setCollectionsChanged = dagger.internal.DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, this.collectionsRepository));
        // Must be the last step because it reads eleven fields assigned above; any of them still
        // unset here would reach ComicDetailProvider.create as null.
        this.comicRegistry = dagger.internal.DoubleCheck.provider(ComicDetailProvider.create(appHolder, this.collectionsRetrofitFactory, this.sessionStoreFactory, this.storeFactory, this.changedCacheFactory, this.genreFactory, this.getEpisodeList, this.getComicPreferences, this.getBulkPurchaseRewardScopes, this.getExcludedGenres, this.getEpisodeInventoryGroup, this.setCollectionsChanged));
    }
}
