/*
 * Builds the collections feature's object graph from the app component and one module per binding.
 * Data flows from a remote API and a local cache data source into one repository, then into use
 * cases that each wrap that same repository, and finally into the view-model provider.
 * Construction order matters: each field is read as soon as the next factory is built, so a
 * provider must be assigned before any line that passes it on, or null is passed instead. Most
 * providers are wrapped in DoubleCheck.provider, so each yields one cached instance for the life
 * of this component.
 */
package app.collections5;

import app.collections2.CollectionsDependencies;
import app.collections2.CollectionsPreferenceProvider;
import app.collections2.CollectionsViewModelProvider;
import app.collections2.ComicsModule;
import app.component.AppComponent;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory;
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
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di15.RetrofitBuilderProvider;

public final class CollectionsComponent implements CollectionsGraph {
    /**
     * Every use-case provider below receives this one memoized provider, so all of them get the
     * same repository instance.
     */
    public Provider collectionsRepository;
    /**
     * Built from three app-component providers and not kept as separate fields.
     */
    public Provider collectionsCacheDataSource;
    public Provider collectionsRemoteDataSource;
    /**
     * Memoized, so the remote data source and anything it creates share one API instance.
     */
    public Provider collectionsRemoteApi;
    public Provider setCollectionsPreference;
    public Provider getCollectionsPreference;
    /**
     * Combines the set and get preference providers through the comics module.
     */
    public Provider collectionsPreferenceProvider;
    /**
     * None of these three ComponentProvider fields is wrapped in DoubleCheck here, so any caching
     * depends on ComponentProvider itself.
     */
    public ComponentProvider removeCollectionsUseCase;
    public ComponentProvider invisibleCollectionsUseCase;
    public ComponentProvider collectionsCache;
    public Provider getCollections;
    public Provider getCollectionsForNovel;
    public Provider getCollectionsForInvisible;
    public Provider getCollectionsFilterForNovel;
    public Provider removeCollections;
    public Provider removeCollectionsForNovel;
    public Provider removeCollectionsForInvisible;
    public Provider invisibleCollections;
    public Provider invisibleCollectionsForNovel;
    public Provider visibleCollectionsForInvisible;
    public Provider setCollectionsChanged;
    public Provider getStateCollectionsChanged;
    public Provider initializeCollectionsSearch;
    public Provider setCollectionsSearch;
    public Provider getStateCollectionsSearch;
    /**
     * Assigned last and read by nothing else in this class; it is the graph's output.
     */
    public Provider collectionsViewModelProvider;
    /**
     * Every ComponentProvider and the RetrofitBuilderProvider created below draw from this
     * component.
     */
    public final AppComponent appDependencies;

    /**
     * Each module argument is used once, passed to its own factory. collectionsDependencies
     * reaches only the view-model provider and comicsModule only the preference provider.
     */
    public CollectionsComponent(CollectionsDependencies collectionsDependencies, ComicsModule comicsModule, GetCollectionsModule getCollectionsModule, RemoveCollectionsModule removeCollectionsModule, RemoveCollectionsForNovelModule removeCollectionsForNovelModule, RemoveCollectionsForInvisibleModule removeCollectionsForInvisibleModule, InvisibleCollectionsModule invisibleCollectionsModule, InvisibleCollectionsForNovelModule invisibleCollectionsForNovelModule, VisibleCollectionsForInvisibleModule visibleCollectionsForInvisibleModule, GetCollectionsForNovelModule getCollectionsForNovelModule, GetCollectionsForInvisibleModule getCollectionsForInvisibleModule, GetCollectionsFilterForNovelModule getCollectionsFilterForNovelModule, GetCollectionsPreferenceModule getCollectionsPreferenceModule, SetCollectionsPreferenceModule setCollectionsPreferenceModule, GetStateCollectionsChangedModule getStateCollectionsChangedModule, SetCollectionsChangedModule setCollectionsChangedModule, InitializeCollectionsSearchModule initializeCollectionsSearchModule, GetStateCollectionsSearchModule getStateCollectionsSearchModule, SetCollectionsSearchModule setCollectionsSearchModule, CollectionsRepositoryModule collectionsRepositoryModule, CollectionsCacheDataSourceModule collectionsCacheDataSourceModule, CollectionsRemoteApiModule collectionsRemoteApiModule, CollectionsRemoteDataSourceModule collectionsRemoteDataSourceModule, AppComponent appComponent) {
        // Stored before anything else, though the providers below take appComponent directly
        // rather than this field.
        this.appDependencies = appComponent;
        // Dependencies taken from the app component are picked by index.
        this.collectionsCache = new ComponentProvider(appComponent, 6);
        // Used only for the remote API below and not memoized here.
        RetrofitBuilderProvider apiClientProvider = new RetrofitBuilderProvider(appComponent);
        // Reads collectionsCache, so the index-6 provider must already be assigned.
        this.collectionsRemoteApi = DoubleCheck.provider(new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(collectionsRemoteApiModule, this.collectionsCache, apiClientProvider));
        // Must follow the remote API line because it reads that field.
        this.collectionsRemoteDataSource = DoubleCheck.provider(new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(collectionsRemoteDataSourceModule, this.collectionsRemoteApi));
        // The three index providers are passed in the order 3, 2, 4; since all are Provider, a
        // swap would still compile but feed the wrong dependency.
        this.collectionsCacheDataSource = DoubleCheck.provider(new CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(collectionsCacheDataSourceModule, new ComponentProvider(appComponent, 3), new ComponentProvider(appComponent, 2), new ComponentProvider(appComponent, 4)));
        // Remote data source first, then cache. Both are read here, so both must be assigned on
        // the lines above.
        this.collectionsRepository = DoubleCheck.provider(new CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(collectionsRepositoryModule, this.collectionsRemoteDataSource, this.collectionsCacheDataSource));
        this.setCollectionsPreference = DoubleCheck.provider(new SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory(setCollectionsPreferenceModule, this.collectionsRepository));
        this.getCollectionsPreference = DoubleCheck.provider(new GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory(getCollectionsPreferenceModule, this.collectionsRepository));
        // Set is passed before get. Both are Provider, so only their position tells them apart.
        this.collectionsPreferenceProvider = DoubleCheck.provider(new CollectionsPreferenceProvider(comicsModule, this.setCollectionsPreference, this.getCollectionsPreference));
        // These two fields are read only by the view-model provider, so they just have to be
        // assigned before that last step.
        this.removeCollectionsUseCase = new ComponentProvider(appComponent, 1);
        this.invisibleCollectionsUseCase = new ComponentProvider(appComponent, 5);
        // From here on each use case wraps the same memoized repository, so reads and writes
        // through different use cases go to one repository instance.
        this.getCollections = DoubleCheck.provider(new GetCollectionsModule_ProvideGetCollectionsFactory(getCollectionsModule, this.collectionsRepository));
        this.getCollectionsForNovel = DoubleCheck.provider(new GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory(getCollectionsForNovelModule, this.collectionsRepository));
        this.getCollectionsForInvisible = DoubleCheck.provider(new GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory(getCollectionsForInvisibleModule, this.collectionsRepository));
        this.getCollectionsFilterForNovel = DoubleCheck.provider(new GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory(getCollectionsFilterForNovelModule, this.collectionsRepository));
        // The remove, invisible and visible use cases have the same shape: a module plus the
        // repository. They differ only in the factory that builds them.
        this.removeCollections = DoubleCheck.provider(new RemoveCollectionsModule_ProvideRemoveCollectionsFactory(removeCollectionsModule, this.collectionsRepository));
        this.removeCollectionsForNovel = DoubleCheck.provider(new RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory(removeCollectionsForNovelModule, this.collectionsRepository));
        this.removeCollectionsForInvisible = DoubleCheck.provider(new RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory(removeCollectionsForInvisibleModule, this.collectionsRepository));
        this.invisibleCollections = DoubleCheck.provider(new InvisibleCollectionsModule_ProvideRemoveCollectionsFactory(invisibleCollectionsModule, this.collectionsRepository));
        this.invisibleCollectionsForNovel = DoubleCheck.provider(new InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory(invisibleCollectionsForNovelModule, this.collectionsRepository));
        this.visibleCollectionsForInvisible = DoubleCheck.provider(new VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(visibleCollectionsForInvisibleModule, this.collectionsRepository));
        // The changed-state setter and getter receive the same repository instance.
        this.setCollectionsChanged = DoubleCheck.provider(new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, this.collectionsRepository));
        this.getStateCollectionsChanged = DoubleCheck.provider(new GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory(getStateCollectionsChangedModule, this.collectionsRepository));
        // The three search use cases also share the repository.
        this.initializeCollectionsSearch = DoubleCheck.provider(new InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory(initializeCollectionsSearchModule, this.collectionsRepository));
        this.setCollectionsSearch = DoubleCheck.provider(new SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory(setCollectionsSearchModule, this.collectionsRepository));
        this.getStateCollectionsSearch = DoubleCheck.provider(new GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory(getStateCollectionsSearchModule, this.collectionsRepository));
        // Argument order must match the parameter order of create. Almost every argument is a
        // Provider, so two swapped arguments still compile but wire the wrong use case. This
        // stays last because it reads every field assigned above.
        this.collectionsViewModelProvider = DoubleCheck.provider(CollectionsViewModelProvider.create(collectionsDependencies, this.collectionsCache, this.removeCollectionsUseCase, this.invisibleCollectionsUseCase, this.getCollections, this.getCollectionsForNovel, this.getCollectionsForInvisible, this.getCollectionsFilterForNovel, this.removeCollections, this.removeCollectionsForNovel, this.removeCollectionsForInvisible, this.invisibleCollections, this.invisibleCollectionsForNovel, this.visibleCollectionsForInvisible, this.setCollectionsPreference, this.getCollectionsPreference, this.setCollectionsChanged, this.getStateCollectionsChanged, this.initializeCollectionsSearch, this.setCollectionsSearch, this.getStateCollectionsSearch));
    }
}
