/*
 * Wires the home screen's object graph by hand with Dagger providers: each field is a
 * javax.inject.Provider built once in the constructor from module factories and from
 * ProviderSwitch entries that take values out of the AppComponent by number. Data flows from a
 * remote API and a cache into the free-comics repository, then into the recent-free-comics use
 * case and loadComics. A parallel chain runs from the user APIs to the user repository and the
 * adult-preference sync, which, with navigation state and free preferences, feeds homeState.
 * Factories receive provider objects rather than values, so each provider must be assigned before
 * any factory that takes it.
 */
package app.di15;

import app.component.AppComponent;
import app.home.MainNavigationModule;
import app.home.MainNavigationProvider;
import app.home.RecentFreeComicsProvider;
import app.home.RecentFreeModule;
import app.support.AppUtils;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory;
import com.lorvarix.library.data.free.di.FreeRepositoryModule;
import com.lorvarix.library.data.free.di.FreeRepositoryModule_ProvideFreeRepositoryFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule_ProvideFreeRemoteApiFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule_ProvideGetFreePreferenceFactory;
import com.lorvarix.library.domain.free.di.GetRecentFreeComicsModule;
import com.lorvarix.library.domain.free.di.GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule_ProvideSetFreePreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

public final class ComicsDependencies implements DependencyComponent {
    /**
     * Passed to the free-comics API factory, both user API factories and the recent-comics
     * provider, so all of them read the same component entry.
     */
    public ProviderSwitch adultRemoteProvider;
    public ProviderSwitch bookshelfStateProvider;
    public ProviderSwitch navigationStateProvider;
    public RetrofitProviderC retrofitProvider;
    /**
     * Each provider wrapped by DoubleCheck.provider creates its value on the first get and returns
     * that same instance afterwards, so repositories and use cases are shared within this
     * component.
     */
    public javax.inject.Provider comicsRetrofitProvider;
    public javax.inject.Provider comicsDataProvider;
    public javax.inject.Provider comicsCacheProvider;
    public javax.inject.Provider freeRepositoryProvider;
    public javax.inject.Provider comicsStateProvider;
    public javax.inject.Provider loadComics;
    public ProviderSwitch userSourceProvider;
    public javax.inject.Provider userRemoteApiProvider;
    public javax.inject.Provider userAgreementRemoteApiProvider;
    public javax.inject.Provider userRemoteDataSourceProvider;
    public javax.inject.Provider userRepositoryProvider;
    public javax.inject.Provider syncUserAdultPreferenceProvider;
    public javax.inject.Provider mainNavigationStateProvider;
    public javax.inject.Provider getPreference;
    public javax.inject.Provider setPreference;
    public javax.inject.Provider homeState;

    /**
     * Statements run in dependency order; moving an assignment below a factory that names its
     * field would hand that factory a null provider.
     */
    public ComicsDependencies(
            MainNavigationModule mainNavigationModule,
            RecentFreeModule recentFreeModule,
            SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
            GetStateMainNavigationModule getStateMainNavigationModule,
            GetRecentFreeComicsModule getRecentFreeComicsModule,
            SetFreePreferenceModule setFreePreferenceModule,
            GetFreePreferenceModule getFreePreferenceModule,
            UserRepositoryModule userRepositoryModule,
            FreeRepositoryModule freeRepositoryModule,
            FreeCacheDataSourceModule freeCacheDataSourceModule,
            FreeRemoteApiModule freeRemoteApiModule,
            FreeRemoteDataSourceModule freeRemoteDataSourceModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            AppComponent appComponent
    ){
        // The number picks which AppComponent binding the switch returns; these three distinct
        // entries are reused by several factories below.
        this.adultRemoteProvider = new ProviderSwitch(appComponent,26);
        this.bookshelfStateProvider = new ProviderSwitch(appComponent,21);
        this.navigationStateProvider = new ProviderSwitch(appComponent,25);
        // Not wrapped in DoubleCheck here; the free-comics API factory and both user API factories
        // all receive this one object.
        this.retrofitProvider = new RetrofitProviderC(appComponent);
        this.comicsRetrofitProvider = dagger.internal.DoubleCheck.provider(new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(
                freeRemoteApiModule, adultRemoteProvider, retrofitProvider));
        // Depends only on the memoized API provider, so it always works with the same API
        // instance.
        this.comicsDataProvider = dagger.internal.DoubleCheck.provider(new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(
                freeRemoteDataSourceModule, comicsRetrofitProvider));
        // Local because only the cache factory uses it.
        ProviderSwitch cacheSource = new ProviderSwitch(appComponent,23);
        this.comicsCacheProvider = dagger.internal.DoubleCheck.provider(new FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(
                freeCacheDataSourceModule, cacheSource));
        // Combines the remote and cache sources; getPreference and setPreference below take this
        // same provider, so both work on one repository instance.
        this.freeRepositoryProvider = dagger.internal.DoubleCheck.provider(new FreeRepositoryModule_ProvideFreeRepositoryFactory(
                freeRepositoryModule, comicsDataProvider, comicsCacheProvider));
        this.comicsStateProvider = dagger.internal.DoubleCheck.provider(new GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(
                getRecentFreeComicsModule, freeRepositoryProvider));
        // Joins the recent-free-comics use case with the adult, bookshelf and navigation entries
        // taken from the component.
        this.loadComics = dagger.internal.DoubleCheck.provider(new RecentFreeComicsProvider(
                recentFreeModule,
                adultRemoteProvider,
                bookshelfStateProvider,
                navigationStateProvider,
                comicsStateProvider
        ));
        // Feeds only the user repository, beside the remote data source.
        this.userSourceProvider = new ProviderSwitch(appComponent,24);
        this.userRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(
                userRemoteApiModule, adultRemoteProvider, retrofitProvider));
        this.userAgreementRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                userAgreementRemoteApiModule, adultRemoteProvider, retrofitProvider));
        // Built by AppUtils rather than by a DoubleCheck call here, from the user and agreement
        // API providers.
        this.userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(
                userRemoteDataSourceModule, userRemoteApiProvider, userAgreementRemoteApiProvider);
        this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
                userRepositoryModule, userSourceProvider, userRemoteDataSourceProvider));
        // Reads from the user repository, so it must come after that provider is built.
        this.syncUserAdultPreferenceProvider = AppUtils.provideSyncUserAdultPreference(
                syncUserAdultPreferenceModule, userRepositoryProvider);
        // A different component entry from navigationStateProvider: this one feeds the
        // main-navigation use case, while navigationStateProvider goes directly to loadComics and
        // homeState.
        ProviderSwitch navigationSource = new ProviderSwitch(appComponent,22);
        this.mainNavigationStateProvider = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                getStateMainNavigationModule, navigationSource));
        this.getPreference = dagger.internal.DoubleCheck.provider(new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(
                getFreePreferenceModule, freeRepositoryProvider));
        this.setPreference = dagger.internal.DoubleCheck.provider(new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(
                setFreePreferenceModule, freeRepositoryProvider));
        // Assigned last because it consumes navigation state, the adult-preference sync, main
        // navigation and both free-preference use cases.
        this.homeState = dagger.internal.DoubleCheck.provider(MainNavigationProvider.create(
                        mainNavigationModule,
                        navigationStateProvider,
                        syncUserAdultPreferenceProvider,
                        mainNavigationStateProvider,
                        getPreference,
                        setPreference
                ));
    }
}
