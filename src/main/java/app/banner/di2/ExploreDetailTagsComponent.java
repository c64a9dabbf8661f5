/*
 * Wires the explore detail tags graph. The remote API, remote data source and cache data source
 * feed one repository, and a tags-with-all provider and a preference provider are both built from
 * it. ExploreDetailTagsViewModelProvider combines the tags-with-all provider with a bare
 * CacheProvider, and ExploreDetailPreferenceReaderProvider wraps the preference provider. Every
 * provider field except tagsSourceProvider is wrapped with DoubleCheck, so it is created on its
 * first get and then reused within this component. Assignment order in initialize matters because
 * each factory captures the provider fields it receives when it is constructed.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.di.explore.ExploreDetailPreferenceReaderProvider;
import app.di.explore.ExploreDetailReaderModule;
import app.di.explore.ExploreDetailTagsModule;
import app.di.explore.ExploreDetailTagsViewModelProvider;
import app.di9.CacheProvider;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailTagsWithAllModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory;

/**
 * Exposes its graph through public provider fields, which callers read directly once construction
 * has finished.
 */
public final class ExploreDetailTagsComponent implements ArtistComicsFragment {
    public CacheProvider tagsSourceProvider;
    public javax.inject.Provider viewModelProvider;
    public javax.inject.Provider preferenceProvider;
    public javax.inject.Provider tagsWithAllProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider cacheDataSourceProvider;
    public javax.inject.Provider remoteDataSourceProvider;
    public javax.inject.Provider remoteApiProvider;
    public javax.inject.Provider tagsUseCaseProvider;

    /**
     * Forwards every argument unchanged to initialize, and no field is set anywhere else.
     */
    public ExploreDetailTagsComponent(ExploreDetailReaderModule exploreDetailReaderModule,
                               ExploreDetailTagsModule exploreDetailTagsModule,
                               GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
                               GetExploreDetailTagsWithAllModule getExploreDetailTagsWithAllModule,
                               ExploreDetailRepositoryModule exploreDetailRepositoryModule,
                               ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
                               ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
                               ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule, AppComponent appComponent) {

        this.initialize(
                exploreDetailReaderModule,
                exploreDetailTagsModule,
                getExploreDetailPreferenceModule,
                getExploreDetailTagsWithAllModule,
                exploreDetailRepositoryModule,
                exploreDetailCacheDataSourceModule,
                exploreDetailRemoteApiModule,
                exploreDetailRemoteDataSourceModule,
                appComponent
        );
    }

    /**
     * Builds the providers in dependency order. Any reordering that puts a factory before the
     * fields it takes would hand it null. For example, moving tagsUseCaseProvider above
     * tagsWithAllProvider would give it a null tags-with-all provider.
     */
    private void initialize(ExploreDetailReaderModule exploreDetailReaderModule,
                            ExploreDetailTagsModule exploreDetailTagsModule,
                            GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
                            GetExploreDetailTagsWithAllModule getExploreDetailTagsWithAllModule,
                            ExploreDetailRepositoryModule exploreDetailRepositoryModule,
                            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
                            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
                            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule,
                            AppComponent appComponent) {

        // This is kept as a bare ComponentProvider, not passed through DoubleCheck.provider, and only the tags
        // view model provider below uses it.
        this.tagsSourceProvider = new CacheProvider(appComponent, 21);

        // Uses TagsRetrofitProvider, whose get casts the app component to AppComponent2 and
        // returns its Retrofit.Builder. The CacheProvider here (22) is separate from the cache
        // data source's (20) and the tags source's (21).
        this.remoteApiProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(
                        exploreDetailRemoteApiModule,
                        new CacheProvider(appComponent, 22),
                        new TagsRetrofitProvider(appComponent)));
        // Receives the cached remoteApiProvider, so this line must stay after that assignment.
        this.remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(exploreDetailRemoteDataSourceModule, remoteApiProvider));
        this.cacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(exploreDetailCacheDataSourceModule, new CacheProvider(appComponent, 20)));
        // Combines the remote and cache data sources. Because it is DoubleCheck-wrapped,
        // tagsWithAllProvider and preferenceProvider both get the same repository object.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(exploreDetailRepositoryModule, remoteDataSourceProvider, cacheDataSourceProvider));
        this.tagsWithAllProvider = dagger.internal.DoubleCheck.provider(new GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory(getExploreDetailTagsWithAllModule, repositoryProvider));
        // Takes the bare tagsSourceProvider first and the cached tags-with-all provider second.
        // The outer DoubleCheck caches the built result, so later gets return that first object
        // even though tagsSourceProvider itself is not cached.
        this.tagsUseCaseProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailTagsViewModelProvider(exploreDetailTagsModule, tagsSourceProvider, tagsWithAllProvider));
        // Shares only the repository with the tags chain and is otherwise independent of it.
        this.preferenceProvider = dagger.internal.DoubleCheck.provider(new GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(getExploreDetailPreferenceModule, repositoryProvider));
        // Built from preferenceProvider only, so viewModelProvider never reaches
        // tagsUseCaseProvider.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(
                new ExploreDetailPreferenceReaderProvider(exploreDetailReaderModule,
                        preferenceProvider));
    }
}
