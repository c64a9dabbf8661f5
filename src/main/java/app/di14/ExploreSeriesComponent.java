/*
 * Builds the explore and series object graphs on top of a parent AppComponent, wiring every
 * provider in the constructor so that later lookups only call get(). Values owned by the parent
 * arrive through DependencyProvider instances keyed by id (0 main repository, 1 explore cache, 2
 * genre repository, 3 series cache, 4 user cache, 5 auth repository, 6 server, 7 store) and
 * through RetrofitBuilderProvider. Remote APIs feed remote data sources, which together with
 * caches feed repositories, then use cases, and finally the registry-backed providers held in
 * exploreUseCases and seriesUseCases. Most steps are wrapped in DoubleCheck.provider, which caches
 * the first get() result, so each gives one shared instance per component.
 */
package app.di14;

import app.component.AppComponent;
import app.explore2.ExploreViewModelProvider;
import app.explore2.UserUseCaseRegistry;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.series2.SeriesContentsProvider;
import app.series2.SeriesUseCaseRegistry;
import app.support.AppUtils;

import com.lorvarix.library.data.explore.di.ExploreRepositoryModule;
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule_ProvideExploreRepositoryFactory;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiModule;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiModule_ProvideSeriesRemoteApiFactory;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceModule;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.series.di.SeriesRepositoryModule;
import com.lorvarix.library.data.series.di.SeriesRepositoryModule_ProvideSeriesRepositoryFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.series.di.GetSeriesContentsModule;
import com.lorvarix.library.domain.series.di.GetSeriesContentsModule_ProvideGetSeriesContentsFactory;
import com.lorvarix.library.domain.series.di.GetStateSeriesPreferenceModule;
import com.lorvarix.library.domain.series.di.GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory;
import com.lorvarix.library.domain.series.di.SetSeriesPreferenceModule;
import com.lorvarix.library.domain.series.di.SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import search.SearchProviderFactory;

public final class ExploreSeriesComponent implements AppComponentHolder {
    public final AppComponent parent;
    /**
     * Auth repository lookup (id 5), shared by both the explore and the series use-case providers.
     */
    public DependencyProvider sessionProvider;
    public DependencyProvider userCacheProvider;
    /**
     * Server environment lookup (id 6), passed to all three remote API factories and to the series
     * use cases.
     */
    public DependencyProvider serverProvider;
    /**
     * Gives each remote API factory the parent's Retrofit.Builder.
     */
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public Provider userRemoteApi;
    public Provider userAgreementRemoteApi;
    /**
     * Produced by AppUtils rather than wrapped in DoubleCheck here, so whether it caches depends
     * on that helper.
     */
    public Provider userRemoteDataSource;
    public Provider userRepository;
    public Provider syncUserRepository;
    public Provider mainNavigationState;
    public Provider exploreRepository;
    public Provider setExplorePreference;
    public Provider getStateExplorePreference;
    public Provider exploreUseCases;
    public DependencyProvider storeProvider;
    /**
     * Built with id 29, which DependencyProvider's get() has no case for; this id goes to
     * SearchProviderFactory instead.
     */
    public SearchProviderFactory lazyProvider;
    public Provider getGenres;
    public DependencyProvider seriesCacheProvider;
    public Provider seriesRemoteApi;
    public Provider seriesRemoteDataSource;
    public Provider seriesRepository;
    public Provider getStateSeriesPreference;
    public Provider setSeriesPreference;
    public Provider getSeriesContents;
    public Provider seriesUseCases;

    public ExploreSeriesComponent(
            UserUseCaseRegistry userUseCaseRegistry,
            SeriesUseCaseRegistry seriesUseCaseRegistry,
            SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
            GetStateMainNavigationModule getStateMainNavigationModule,
            GetGenresModule getGenresModule,
            GetStateExplorePreferenceModule getStateExplorePreferenceModule,
            SetExplorePreferenceModule setExplorePreferenceModule,
            GetStateSeriesPreferenceModule getStateSeriesPreferenceModule,
            SetSeriesPreferenceModule setSeriesPreferenceModule,
            GetSeriesContentsModule getSeriesContentsModule,
            UserRepositoryModule userRepositoryModule,
            ExploreRepositoryModule exploreRepositoryModule,
            SeriesRepositoryModule seriesRepositoryModule,
            SeriesRemoteApiModule seriesRemoteApiModule,
            SeriesRemoteDataSourceModule seriesRemoteDataSourceModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            AppComponent parent) {

        // parent and the DependencyProviders must be in place before the factories below, because
        // each factory keeps the references it is given; passing a field before it is assigned
        // would hand the factory null.
        this.parent = parent;
        this.sessionProvider = new DependencyProvider(parent, 5);
        this.userCacheProvider = new DependencyProvider(parent, 4);
        // Kept in a local as well as the field so the three remote API factories receive the same
        // instance.
        DependencyProvider serverProvider = new DependencyProvider(parent, 6);
        this.serverProvider = serverProvider;
        
        RetrofitBuilderProvider retrofitProvider = new RetrofitBuilderProvider(parent);
        this.retrofitBuilderProvider = retrofitProvider;
        
        // Because DoubleCheck caches the first result, every consumer of userRemoteApi shares one
        // API object built from the server and the Retrofit builder.
        Provider userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(
                userRemoteApiModule, serverProvider, retrofitProvider));
        this.userRemoteApi = userRemoteApiProvider;
        
        Provider userAgreementApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                userAgreementRemoteApiModule, serverProvider, retrofitProvider));
        this.userAgreementRemoteApi = userAgreementApiProvider;
        
        // Takes both the user API and the user agreement API providers, so both must be built
        // before this line.
        Provider userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(
                userRemoteDataSourceModule, userRemoteApiProvider, userAgreementApiProvider);
        this.userRemoteDataSource = userRemoteDataSourceProvider;
        
        // Combines the local user cache (id 4) with the remote data source; this.userCacheProvider
        // was assigned at the top, so it is not null here.
        Provider userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
                userRepositoryModule, this.userCacheProvider, userRemoteDataSourceProvider));
        this.userRepository = userRepositoryProvider;
        
        // Depends only on the user repository and is later passed to the explore use cases.
        this.syncUserRepository = AppUtils.provideSyncUserAdultPreference(
                syncUserAdultPreferenceModule, userRepositoryProvider);
        
        // Id 0 yields the main repository, which the main navigation state use case reads.
        DependencyProvider mainRepositoryProvider = new DependencyProvider(parent, 0);
        this.mainNavigationState = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                getStateMainNavigationModule, mainRepositoryProvider));
        
        // Id 1 yields the explore cache, the only input of the explore repository.
        DependencyProvider exploreCacheProvider = new DependencyProvider(parent, 1);
        Provider exploreRepositoryProvider = DoubleCheck.provider(new ExploreRepositoryModule_ProvideExploreRepositoryFactory(
                exploreRepositoryModule, exploreCacheProvider));
        this.exploreRepository = exploreRepositoryProvider;
        
        // The set and get-state explore preference use cases both wrap this one memoized explore
        // repository, so they work on the same repository instance.
        this.setExplorePreference = DoubleCheck.provider(new SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory(
                setExplorePreferenceModule, exploreRepositoryProvider));
        
        Provider stateExplorePreferenceProvider = DoubleCheck.provider(new GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory(
                getStateExplorePreferenceModule, exploreRepositoryProvider));
        this.getStateExplorePreference = stateExplorePreferenceProvider;
        
        // Last step of the explore branch; every provider it receives, including the fields read
        // through this, has already been assigned.
        this.exploreUseCases = DoubleCheck.provider(new ExploreViewModelProvider(
                userUseCaseRegistry,
                this.sessionProvider,
                this.syncUserRepository,
                this.mainNavigationState,
                this.setExplorePreference,
                stateExplorePreferenceProvider));
        
        DependencyProvider storeProvider = new DependencyProvider(parent, 7);
        this.storeProvider = storeProvider;
        
        this.lazyProvider = new SearchProviderFactory(parent, 29);
        
        // Id 2 yields the genre repository consumed by the genres use case.
        DependencyProvider genreRepositoryProvider = new DependencyProvider(parent, 2);
        this.getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(
                getGenresModule, genreRepositoryProvider));
        
        DependencyProvider seriesCacheProvider = new DependencyProvider(parent, 3);
        this.seriesCacheProvider = seriesCacheProvider;
        
        // Reuses the server and Retrofit builder providers already given to the user APIs.
        Provider seriesRemoteApiProvider = DoubleCheck.provider(new SeriesRemoteApiModule_ProvideSeriesRemoteApiFactory(
                seriesRemoteApiModule, serverProvider, retrofitProvider));
        this.seriesRemoteApi = seriesRemoteApiProvider;
        
        Provider seriesRemoteDataSourceProvider = DoubleCheck.provider(new SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory(
                seriesRemoteDataSourceModule, seriesRemoteApiProvider));
        this.seriesRemoteDataSource = seriesRemoteDataSourceProvider;
        
        // Pairs the series cache (id 3) with the memoized remote data source.
        Provider seriesRepositoryProvider = DoubleCheck.provider(new SeriesRepositoryModule_ProvideSeriesRepositoryFactory(
                seriesRepositoryModule, seriesCacheProvider, seriesRemoteDataSourceProvider));
        this.seriesRepository = seriesRepositoryProvider;
        
        // The get-state, set and contents use cases all wrap the one memoized series repository.
        this.getStateSeriesPreference = DoubleCheck.provider(new GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory(
                getStateSeriesPreferenceModule, seriesRepositoryProvider));
        
        this.setSeriesPreference = DoubleCheck.provider(new SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory(
                setSeriesPreferenceModule, seriesRepositoryProvider));
        
        Provider seriesContentsProvider = DoubleCheck.provider(new GetSeriesContentsModule_ProvideGetSeriesContentsFactory(
                getSeriesContentsModule, seriesRepositoryProvider));
        this.getSeriesContents = seriesContentsProvider;
        
        // Built last because it reads storeProvider, serverProvider, lazyProvider,
        // sessionProvider, getGenres and both series preference providers, all assigned earlier;
        // moving it up would pass nulls.
        this.seriesUseCases = DoubleCheck.provider(new SeriesContentsProvider(
                seriesUseCaseRegistry,
                this.storeProvider,
                this.serverProvider,
                this.lazyProvider,
                this.sessionProvider,
                this.getGenres,
                this.getStateSeriesPreference,
                this.setSeriesPreference,
                seriesContentsProvider));
    }
}
