/*
 * Wires the explore detail preference graph. A remote API provider feeds a remote data source,
 * which is combined with a cache data source into one repository per component. From that
 * repository come a set-preference provider and a get-preference provider.
 * ExploreDetailPreferenceEditorProvider takes both, while ExploreDetailPreferenceReaderProvider
 * takes only the get provider. Every provider field is wrapped with DoubleCheck, so each value is
 * created on its first get and reused after that, and initialize must assign each provider before
 * the next one that receives it.
 */
package app.banner.di2;

import app.component.AppComponent;
import app.di.explore.ExploreDetailEditorModule;
import app.di.explore.ExploreDetailPreferenceEditorProvider;
import app.di.explore.ExploreDetailPreferenceReaderProvider;
import app.di.explore.ExploreDetailReaderModule;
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
import com.lorvarix.library.domain.explore.detail.di.SetExploreDetailPreferenceModule;
import com.lorvarix.library.domain.explore.detail.di.SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory;

/**
 * Unlike ExploreDetailComponent2, this class keeps no app component field. The app component is
 * used only during initialize, to build the CacheProviders and the RemoteApiRetrofitProvider.
 */
public final class ExploreDetailPreferenceComponent implements PreferenceInjector {
    public javax.inject.Provider viewModelProvider;
    public javax.inject.Provider getPreferenceProvider;
    public javax.inject.Provider preferenceUseCaseProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider setPreferenceProvider;
    public javax.inject.Provider remoteApiProvider;
    public javax.inject.Provider remoteDataSourceProvider;
    public javax.inject.Provider cacheDataSourceProvider;

    /**
     * Only forwards all nine arguments to initialize, in the same order. No argument is checked
     * for null.
     */
    public ExploreDetailPreferenceComponent(
            ExploreDetailReaderModule exploreDetailReaderModule,
            ExploreDetailEditorModule exploreDetailEditorModule,
            GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
            SetExploreDetailPreferenceModule setExploreDetailPreferenceModule,
            ExploreDetailRepositoryModule exploreDetailRepositoryModule,
            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule,
            AppComponent appComponent) {
        initialize(
                exploreDetailReaderModule,
                exploreDetailEditorModule,
                getExploreDetailPreferenceModule,
                setExploreDetailPreferenceModule,
                exploreDetailRepositoryModule,
                exploreDetailCacheDataSourceModule,
                exploreDetailRemoteApiModule,
                exploreDetailRemoteDataSourceModule,
                appComponent
        );
    }


    private void initialize(
            ExploreDetailReaderModule exploreDetailReaderModule,
            ExploreDetailEditorModule exploreDetailEditorModule,
            GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
            SetExploreDetailPreferenceModule setExploreDetailPreferenceModule,
            ExploreDetailRepositoryModule exploreDetailRepositoryModule,
            ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
            ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
            ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule,
            AppComponent appComponent) {

        // The remote API gets a CacheProvider (19) and a RemoteApiRetrofitProvider. That
        // provider's get casts the app component to AppComponent2, so an app component of another
        // type fails with ClassCastException when that get runs.
        this.remoteApiProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(
                        exploreDetailRemoteApiModule, new CacheProvider(appComponent, 19), new RemoteApiRetrofitProvider(appComponent)));
        this.remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(
                        exploreDetailRemoteDataSourceModule, remoteApiProvider));
        // The cache data source gets its own CacheProvider (18), which is separate from the one
        // the remote API received.
        this.cacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(
                        exploreDetailCacheDataSourceModule, new CacheProvider(appComponent, 18)));
        // Must come after both source providers, because it captures their current field values.
        // If it were assigned earlier, it would receive nulls.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(
                        exploreDetailRepositoryModule, remoteDataSourceProvider, cacheDataSourceProvider));
        // The set and get providers both take repositoryProvider, so both use cases are built over
        // the same cached repository instance within this component.
        this.setPreferenceProvider = dagger.internal.DoubleCheck.provider(new SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory(
                        setExploreDetailPreferenceModule, repositoryProvider));
        this.getPreferenceProvider = dagger.internal.DoubleCheck.provider(new GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(
                        getExploreDetailPreferenceModule, repositoryProvider));
        // The editor takes the set provider before the get provider. Both fields share the type
        // javax.inject.Provider, so keep this argument order when editing.
        this.preferenceUseCaseProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailPreferenceEditorProvider(exploreDetailEditorModule,
                        setPreferenceProvider, getPreferenceProvider));

        // Takes only getPreferenceProvider, so it shares that one cached get use case with the
        // editor provider above.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(
                new ExploreDetailPreferenceReaderProvider(exploreDetailReaderModule,
                        getPreferenceProvider));
    }
}
