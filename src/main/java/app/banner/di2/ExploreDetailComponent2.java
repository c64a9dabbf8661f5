/*
 * Wires the explore detail graph for one screen by building javax.inject providers from the given
 * modules and app component and exposing each one as a public field. A remote API provider feeds a
 * remote data source, which is combined with a cache data source into one repository. That
 * repository feeds both a comics paging provider and a preference provider. The comics paging
 * provider, a genres provider and two bare CacheProvider objects go into
 * ExploreDetailViewModelProvider, while the preference provider goes into
 * ExploreDetailPreferenceReaderProvider. The constructor sets appComponent before it calls
 * initialize, and initialize assigns each provider before any later provider that takes it.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.di.explore.ExploreDetailPreferenceReaderProvider;
import app.di.explore.ExploreDetailReaderModule;
import app.di.explore.ExploreDetailViewModelModule;
import app.di.explore.ExploreDetailViewModelProvider;
import app.di9.CacheProvider;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailComicsPagingModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailComicsPagingModule_ProvideGetExploreDetailComicsPagingFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;

public final class ExploreDetailComponent2 {
    public final AppComponent appComponent;
    /**
     * Held as a plain CacheProvider, not wrapped by DoubleCheck, so this component does not cache
     * what its get returns. The same is true of remoteApiProviderB, and both go straight into
     * ExploreDetailViewModelProvider.
     */
    public CacheProvider remoteApiProviderA;
    public javax.inject.Provider genresProvider;
    public CacheProvider remoteApiProviderB;
    public javax.inject.Provider viewModelProvider;
    public javax.inject.Provider remoteDataSourceProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider comicsPagingProvider;
    public javax.inject.Provider exploreDetailUseCaseProvider;
    public javax.inject.Provider remoteApiProvider;
    public javax.inject.Provider cacheDataSourceProvider;
    public javax.inject.Provider preferenceProvider;

    /**
     * Takes one instance of each module plus the app component. It checks no argument for null
     * before forwarding it.
     */
    public ExploreDetailComponent2(
            ExploreDetailReaderModule exploreDetailReaderModule,
            ExploreDetailViewModelModule exploreDetailViewModelModule,
            GetGenresModule getGenresModule,
            GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
            GetExploreDetailComicsPagingModule getExploreDetailComicsPagingModule,
            ExploreDetailRepositoryModule exploreDetailRepositoryModule,
            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule,
            AppComponent appComponent) {

        // This must be assigned before initialize runs, because initialize reads this field rather
        // than a parameter. Swapping the two lines would hand a null app component to every
        // CacheProvider and builder provider built there.
        this.appComponent = appComponent;
        initialize(
                exploreDetailReaderModule,
                exploreDetailViewModelModule,
                getGenresModule,
                getExploreDetailPreferenceModule,
                getExploreDetailComicsPagingModule,
                exploreDetailRepositoryModule,
                exploreDetailCacheDataSourceModule,
                exploreDetailRemoteApiModule,
                exploreDetailRemoteDataSourceModule
        );
    }


    /**
     * Builds the providers in dependency order. Each factory receives the value its provider
     * fields hold at that moment, so any provider assigned later in this method would be captured
     * as null. For example, moving the repositoryProvider assignment below comicsPagingProvider
     * would give the paging factory a null repository provider.
     */
    private void initialize(
            ExploreDetailReaderModule exploreDetailReaderModule,
            ExploreDetailViewModelModule exploreDetailViewModelModule,
            GetGenresModule getGenresModule,
            GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
            GetExploreDetailComicsPagingModule getExploreDetailComicsPagingModule,
            ExploreDetailRepositoryModule exploreDetailRepositoryModule,
            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule) {


        // Both CacheProviders get the same app component but different int arguments (13 and 16).
        // They are created once here and reused for as long as this component lives.
        remoteApiProviderA = new CacheProvider(appComponent, 13);
        remoteApiProviderB = new CacheProvider(appComponent, 16);

        // DoubleCheck.provider does not call get itself. The wrapped factory runs on the first
        // get, and the same genres object is returned after that for this component. The inline
        // CacheProvider (15) can be reached only through this factory.
        genresProvider = dagger.internal.DoubleCheck.provider(
                new GetGenresModule_ProvideGetGenresFactory(getGenresModule,
                        new CacheProvider(appComponent, 15)));

        // This must come before remoteDataSourceProvider, which receives it. The
        // SecondaryRetrofitBuilderProvider here is built over the same app component.
        remoteApiProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(exploreDetailRemoteApiModule,
                        new CacheProvider(appComponent, 17), new SecondaryRetrofitBuilderProvider(appComponent)));

        // Receives the DoubleCheck-wrapped remoteApiProvider, so the remote data source is built
        // over the single remote API object this component caches.
        remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(
                        exploreDetailRemoteDataSourceModule, remoteApiProvider));

        // The cache data source gets its own CacheProvider (14), which is separate from the 13,
        // 15, 16 and 17 providers even though all of them share one app component.
        cacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(exploreDetailCacheDataSourceModule,
                        new CacheProvider(appComponent, 14)));

        // Takes the remote source first and the cache source second. Because the result is
        // DoubleCheck-wrapped, comicsPagingProvider and preferenceProvider below both receive the
        // same repository object from this component.
        repositoryProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(
                        exploreDetailRepositoryModule, remoteDataSourceProvider, cacheDataSourceProvider));

        comicsPagingProvider = dagger.internal.DoubleCheck.provider(
                new GetExploreDetailComicsPagingModule_ProvideGetExploreDetailComicsPagingFactory(
                        getExploreDetailComicsPagingModule, repositoryProvider));

        // remoteApiProviderA and remoteApiProviderB share the type CacheProvider, so swapping them
        // would still compile but would change which int-keyed provider fills each slot. Keep this
        // argument order.
        exploreDetailUseCaseProvider = dagger.internal.DoubleCheck.provider(
                new ExploreDetailViewModelProvider(exploreDetailViewModelModule,
                        remoteApiProviderA,
                        remoteApiProviderB,
                        genresProvider,
                        comicsPagingProvider));

        // Reads through the same cached repository as comicsPagingProvider. It must be assigned
        // before viewModelProvider below, which receives it.
        preferenceProvider = dagger.internal.DoubleCheck.provider(new GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(
                        getExploreDetailPreferenceModule,
                        repositoryProvider));

        // Built from the preference provider alone, not from exploreDetailUseCaseProvider. The two
        // chains meet only at the shared repository.
        viewModelProvider = dagger.internal.DoubleCheck.provider(
                new ExploreDetailPreferenceReaderProvider(exploreDetailReaderModule,
                        preferenceProvider));
    }
}
