/*
 * Builds the object graph behind the episode list screen, once per component instance. For each
 * feature (comic and episodes, free timers, comic preferences, bundles, episodes, collections) it
 * chains a remote API provider into a remote data source, then a repository, then a use case.
 * Every Provider field except apiConfig is a DoubleCheck provider, so each node is created lazily
 * on its first get() and then reused for the life of this component. The use cases, together with
 * genre and excluded-genre providers fed by AppComponent SwitchProviders, converge in
 * comicComponentUseCases. inject hands that object to the fragment as its
 * ViewModelProvider.Factory, alongside locale and server read from AppComponent, so the
 * constructor must finish before any inject call.
 */
package app.di4;

import app.comic.di.SwitchProvider;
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
 * The constructor passes each field's current value into later factories. Reassigning a public
 * field after construction therefore does not rewire any node that was already built from the old
 * value.
 */
public final class ComicComponentImpl implements ComicComponent {
    /**
     * Kept so that inject can read the locale and the server on every call. It is also the source
     * handed to RetrofitBuilderProvider2.
     */
    public final AppComponent component;
    /**
     * Holds a plain provider, not a DoubleCheck one. Any caching of the Retrofit setup therefore
     * depends on RetrofitBuilderProvider2 itself, not on this component.
     */
    public RetrofitBuilderProvider2 apiConfig;
    public Provider bulkPurchaseRewardScopesUseCase;
    public Provider bundleRemoteApi;
    public Provider bundleRemoteDataSource;
    public Provider bundleRepository;
    public Provider collectionsCacheDataSource;
    public Provider collectionsRemoteApi;
    public Provider collectionsRemoteDataSource;
    public Provider collectionsRepository;
    public Provider comicAndEpisodesRemoteApi;
    public Provider comicAndEpisodesRemoteDataSource;
    public Provider comicAndEpisodesRepository;
    public Provider comicComponentUseCases;
    public Provider comicFreeTimerUseCase;
    public Provider comicPreferenceRemoteApi;
    public Provider comicPreferenceRemoteDataSource;
    public Provider comicPreferenceRepository;
    public Provider comicPreferencesUseCase;
    public Provider episodeInventoryGroupUseCase;
    public Provider episodeListUseCase;
    public Provider episodeRemoteApi;
    public Provider episodeRemoteDataSource;
    public Provider episodeRepository;
    public Provider excludedGenresUseCase;
    public Provider freeTimerRemoteApi;
    public Provider freeTimerRemoteDataSource;
    public Provider genresProvider;
    /**
     * SwitchProviders with keys 19, 25, 26 and 27 are kept as fields and all four go to
     * ComicScreenProvider. provider26 also feeds each of the six remote API factories. Keys 20 to
     * 24 live only as constructor locals.
     */
    public SwitchProvider provider19;
    public SwitchProvider provider25;
    public SwitchProvider provider26;
    public SwitchProvider provider27;
    public Provider setCollectionsChangedUseCase;
    public Provider setUserFreeTimerUseCase;
    public Provider userFreeTimersUseCase;
    public Provider waitForFreeRepository;
    /**
     * No repository or use case is built here: DoubleCheck defers each factory until its first
     * get(). Each node must be assigned before a later line reads it; for example,
     * comicAndEpisodesRemoteApi must be set before comicAndEpisodesRemoteDataSource. Moving a read
     * above its assignment would hand that factory a null provider. Each module object is passed
     * straight into its factory, so through DoubleCheck its provide step runs at most once per
     * component.
     */
    public ComicComponentImpl(ApiClientModule apiClientModule, GetGenresModule getGenresModule, GetExcludedGenresModule getExcludedGenresModule, GetEpisodeInventoryGroupModule getEpisodeInventoryGroupModule, GetComicPreferencesModule getComicPreferencesModule, GetComicFreeTimerModule getComicFreeTimerModule, GetUserFreeTimersModule getUserFreeTimersModule, SetUserFreeTimerModule setUserFreeTimerModule, SetCollectionsChangedModule setCollectionsChangedModule, GetComicAndEpisodesModule getComicAndEpisodesModule, GetBulkPurchaseRewardScopesModule getBulkPurchaseRewardScopesModule, EpisodeRepositoryModule episodeRepositoryModule, ComicPreferenceRepositoryModule comicPreferenceRepositoryModule, FreeTimerRepositoryModule freeTimerRepositoryModule, CollectionsRepositoryModule collectionsRepositoryModule, ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule, BundleRepositoryModule bundleRepositoryModule, CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, EpisodeRemoteApiModule episodeRemoteApiModule, EpisodeRemoteDataSourceModule episodeRemoteDataSourceModule, ComicPreferenceRemoteApiModule comicPreferenceRemoteApiModule, ComicPreferenceRemoteDataSourceModule comicPreferenceRemoteDataSourceModule, FreeTimerRemoteApiModule freeTimerRemoteApiModule, FreeTimerRemoteDataSourceModule freeTimerRemoteDataSourceModule, CollectionsRemoteApiModule collectionsRemoteApiModule, CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule, ComicAndEpisodesRemoteApiModule comicAndEpisodesRemoteApiModule, ComicAndEpisodesRemoteDataSourceModule comicAndEpisodesRemoteDataSourceModule, BundleRemoteApiModule bundleRemoteApiModule, BundleRemoteDataSourceModule bundleRemoteDataSourceModule, AppComponent appComponent) {
        // Assigned first because RetrofitBuilderProvider2, a few lines down, is built from
        // this.component rather than from the parameter.
        this.component = appComponent;
        this.provider19 = new SwitchProvider(appComponent, 19);
        this.provider27 = new SwitchProvider(appComponent, 27);
        this.provider26 = new SwitchProvider(appComponent, 26);
        this.provider25 = new SwitchProvider(appComponent, 25);
        // Key 24 serves only the genres use case, so it stays a local. DoubleCheck builds
        // GetGenres once, however many consumers call get().
        Provider pr = new SwitchProvider(appComponent, 24);
        this.genresProvider = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, pr));
        // This one instance becomes apiConfig. The local is also passed to the comic-and-episodes
        // API on the next line, and it is the same object as apiConfig.
        RetrofitBuilderProvider2 retrofitBuilderProvider2 = new RetrofitBuilderProvider2(this.component);
        this.apiConfig = retrofitBuilderProvider2;
        // Each feature follows the chain API, remote data source, repository, use case. Each stage
        // takes only the memoized provider of the stage before it, so the first get() on a use
        // case builds its whole chain on demand, once.
        this.comicAndEpisodesRemoteApi = DoubleCheck.provider(new ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(comicAndEpisodesRemoteApiModule, this.provider26, retrofitBuilderProvider2));
        this.comicAndEpisodesRemoteDataSource = DoubleCheck.provider(new ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(comicAndEpisodesRemoteDataSourceModule, this.comicAndEpisodesRemoteApi));
        this.comicAndEpisodesRepository = DoubleCheck.provider(new ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(comicAndEpisodesRepositoryModule, this.comicAndEpisodesRemoteDataSource));
        this.episodeListUseCase = DoubleCheck.provider(new GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(getComicAndEpisodesModule, this.comicAndEpisodesRepository));
        this.freeTimerRemoteApi = DoubleCheck.provider(new FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(freeTimerRemoteApiModule, this.provider26, this.apiConfig));
        this.freeTimerRemoteDataSource = DoubleCheck.provider(new FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(freeTimerRemoteDataSourceModule, this.freeTimerRemoteApi));
        // One repository is shared by three use cases: comic free timer, user free timers, and set
        // user free timer further down. Because it is memoized, all three receive the same
        // instance.
        this.waitForFreeRepository = DoubleCheck.provider(new FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(freeTimerRepositoryModule, this.freeTimerRemoteDataSource));
        this.comicFreeTimerUseCase = DoubleCheck.provider(new GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(getComicFreeTimerModule, this.waitForFreeRepository));
        this.userFreeTimersUseCase = DoubleCheck.provider(new GetUserFreeTimersModule_ProvideGetUserFreeTimersFactory(getUserFreeTimersModule, this.waitForFreeRepository));
        this.comicPreferenceRemoteApi = DoubleCheck.provider(new ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(comicPreferenceRemoteApiModule, this.provider26, this.apiConfig));
        this.comicPreferenceRemoteDataSource = DoubleCheck.provider(new ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(comicPreferenceRemoteDataSourceModule, this.comicPreferenceRemoteApi));
        this.comicPreferenceRepository = DoubleCheck.provider(new ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(comicPreferenceRepositoryModule, this.comicPreferenceRemoteDataSource));
        this.comicPreferencesUseCase = DoubleCheck.provider(new GetComicPreferencesModule_ProvideGetComicPreferencesFactory(getComicPreferencesModule, this.comicPreferenceRepository));
        // The bundle chain mirrors the others. Its only outward use is the bulk purchase reward
        // scopes use case, which reaches the screen solely through comicComponentUseCases.
        this.bundleRemoteApi = DoubleCheck.provider(new BundleRemoteApiModule_ProvideBundleRemoteApiFactory(bundleRemoteApiModule, this.provider26, this.apiConfig));
        this.bundleRemoteDataSource = DoubleCheck.provider(new BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(bundleRemoteDataSourceModule, this.bundleRemoteApi));
        this.bundleRepository = DoubleCheck.provider(new BundleRepositoryModule_ProvideBundleRepositoryFactory(bundleRepositoryModule, this.bundleRemoteDataSource));
        this.bulkPurchaseRewardScopesUseCase = DoubleCheck.provider(new GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(getBulkPurchaseRewardScopesModule, this.bundleRepository));
        // Placed after the bundle chain, but it reads only waitForFreeRepository, which is already
        // assigned. Its position therefore has no effect on what it receives.
        this.setUserFreeTimerUseCase = DoubleCheck.provider(new SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(setUserFreeTimerModule, this.waitForFreeRepository));
        // Key 23 is used only by the excluded-genres use case.
        Provider provider2 = new SwitchProvider(appComponent, 23);
        this.excludedGenresUseCase = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, provider2));
        this.episodeRemoteApi = DoubleCheck.provider(new EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(episodeRemoteApiModule, this.provider26, this.apiConfig));
        this.episodeRemoteDataSource = DoubleCheck.provider(new EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(episodeRemoteDataSourceModule, this.episodeRemoteApi));
        this.episodeRepository = DoubleCheck.provider(new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(episodeRepositoryModule, this.episodeRemoteDataSource));
        this.episodeInventoryGroupUseCase = DoubleCheck.provider(new GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(getEpisodeInventoryGroupModule, this.episodeRepository));
        this.collectionsRemoteApi = DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, this.provider26, this.apiConfig));
        this.collectionsRemoteDataSource = DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, this.collectionsRemoteApi));
        // The cache data source takes keys 21, 20 and 22 in that argument order. The factory's
        // parameter order decides which role each one fills, so swapping these locals changes what
        // the cache receives.
        Provider provider3 = new SwitchProvider(appComponent, 21);
        Provider provider4 = new SwitchProvider(appComponent, 20);
        Provider provider5 = new SwitchProvider(appComponent, 22);
        this.collectionsCacheDataSource = DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, provider3, provider4, provider5));
        // The only repository in this graph with two sources: it is given both the remote data
        // source and the cache data source.
        this.collectionsRepository = DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, this.collectionsRemoteDataSource, this.collectionsCacheDataSource));
        // collectionsRepository reaches the screen only through this use case. Nothing else in the
        // component reads it.
        this.setCollectionsChangedUseCase = DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, this.collectionsRepository));
        // Gathers apiClientModule, four SwitchProviders and ten use-case providers. The argument
        // order must match ComicScreenProvider.create, since several arguments share the raw
        // Provider type and a swap would not be caught by the compiler. The DoubleCheck wrapper
        // means every fragment injected by this component shares one resulting object.
        this.comicComponentUseCases = DoubleCheck.provider(ComicScreenProvider.create(apiClientModule, this.provider19, this.provider27, this.provider26, this.provider25, this.genresProvider, this.episodeListUseCase, this.comicFreeTimerUseCase, this.userFreeTimersUseCase, this.comicPreferencesUseCase, this.bulkPurchaseRewardScopesUseCase, this.setUserFreeTimerUseCase, this.excludedGenresUseCase, this.episodeInventoryGroupUseCase, this.setCollectionsChangedUseCase));
    }

    /** Injects the episode list screen: its locale, server and the view-model factory of its screens. */
    public void inject(episodelist.EpisodeListFragment fragment) {
        // Locale and server are fetched from AppComponent on every inject call rather than cached
        // in this component.
        fragment.locale = this.component.getLocalePreferences();
        fragment.server = this.component.getServer();
        // The cast is not checked until runtime. If the object from ComicScreenProvider is not a
        // ViewModelProvider.Factory, inject throws ClassCastException here. The first inject
        // triggers DoubleCheck to create the object; later calls reuse it.
        fragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.comicComponentUseCases.get();
    }
}
