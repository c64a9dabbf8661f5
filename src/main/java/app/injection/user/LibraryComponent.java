/*
 * Builds the library screen's providers from the AppComponent and domain modules in dependency
 * order. The user remote and agreement APIs feed a user remote data source, then the user
 * repository and the adult-preference sync. A separate component entry feeds a library repository,
 * and its get and set preference use cases go into libraryState together with navigation state and
 * the sync. ComponentProvider wraps a numbered AppComponent entry, and DoubleCheck makes each
 * wrapped provider create its value once and reuse it. Providers are passed by reference, so each
 * must be assigned before any factory that takes it.
 */
package app.injection.user;

import app.component.AppComponent;
import app.library.factory.ApplicationDependencies;
import app.library.factory.LibraryViewModelFactory;
import app.collections5.ComponentProvider;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule_ProvideLibraryRepositoryFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import app.support.AppUtils;

public final class LibraryComponent implements ComponentBase {
    /**
     * Every ComponentProvider and the RetrofitProvider built below read from this same component.
     */
    public final AppComponent appComponent;
    /**
     * Used only by the libraryState factory, not by the user API chain.
     */
    public ComponentProvider userRemoteApiSource;
    public ComponentProvider userRemoteSource;
    public ComponentProvider userAgreementSource;
    public RetrofitProvider retrofitProvider;
    public javax.inject.Provider userApi;
    public javax.inject.Provider userAgreementApi;
    public javax.inject.Provider userRemoteDataSourceProvider;
    public javax.inject.Provider userRepositoryProvider;
    public javax.inject.Provider syncUserAdultPreferenceProvider;
    public javax.inject.Provider mainNavigationState;
    public javax.inject.Provider libraryRepositoryProvider;
    public javax.inject.Provider setLibraryPreference;
    public javax.inject.Provider getLibraryPreference;
    public javax.inject.Provider libraryState;

    public LibraryComponent(
            ApplicationDependencies applicationDependencies,
            SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
            GetStateMainNavigationModule getStateMainNavigationModule,
            GetStateLibraryPreferenceModule getStateLibraryPreferenceModule,
            SetLibraryPreferenceModule setLibraryPreferenceModule,
            UserRepositoryModule userRepositoryModule,
            LibraryRepositoryModule libraryRepositoryModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            AppComponent appComponent
    ) {
        this.appComponent = appComponent;
        this.userRemoteApiSource = new ComponentProvider(appComponent, 10);
        this.userRemoteSource = new ComponentProvider(appComponent, 9);
        // Both the user API factory and the user agreement API factory receive this provider
        // together with retrofitProvider.
        this.userAgreementSource = new ComponentProvider(appComponent, 11);
        // Hands out the component's Retrofit.Builder on each get, and the two API factories share
        // it.
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.userApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule,
                userAgreementSource, retrofitProvider));
        this.userAgreementApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                userAgreementRemoteApiModule, userAgreementSource, retrofitProvider));
        // Not wrapped in DoubleCheck here; AppUtils combines the two memoized API providers.
        this.userRemoteDataSourceProvider =
                AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, userApi, userAgreementApi);
        // Needs both the component's user entry and the remote data source, so it comes after
        // them.
        this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
                userRepositoryModule, userRemoteSource, userRemoteDataSourceProvider));
        this.syncUserAdultPreferenceProvider =
                AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, userRepositoryProvider);
        // Kept local, like librarySource, because only one factory uses it.
        ComponentProvider navigationSource = new ComponentProvider(appComponent, 7);
        this.mainNavigationState = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                getStateMainNavigationModule, navigationSource));
        ComponentProvider librarySource = new ComponentProvider(appComponent, 8);
        this.libraryRepositoryProvider = dagger.internal.DoubleCheck.provider(
                new LibraryRepositoryModule_ProvideLibraryRepositoryFactory(libraryRepositoryModule, librarySource)
        );
        // Set and get preference share the single library repository instance held by the
        // DoubleCheck provider above.
        this.setLibraryPreference = dagger.internal.DoubleCheck.provider(new SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(
                setLibraryPreferenceModule, libraryRepositoryProvider));
        this.getLibraryPreference = dagger.internal.DoubleCheck.provider(
                new GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(
                        getStateLibraryPreferenceModule, libraryRepositoryProvider
                )
        );
        // Assigned last because it consumes the sync, main navigation and both library-preference
        // providers built above.
        this.libraryState = dagger.internal.DoubleCheck.provider(LibraryViewModelFactory.create(
                applicationDependencies,
                userRemoteApiSource,
                syncUserAdultPreferenceProvider,
                mainNavigationState,
                setLibraryPreference,
                getLibraryPreference
        ));
    }
}
