/*
 * Wires the user-sync chain. Two remote APIs, built from the server environment and the Retrofit
 * builder, feed a remote data source. With the user cache, that data source backs the repository,
 * then the sync use case, then the sync controller. SettingsProviderFactory indexes 0, 1 and 2
 * pull the user cache, the auth repository and the server environment from the application
 * component. Each factory receives the field values assigned above it, so a field still null at
 * that point would be captured as null.
 */
package app.di.settings2;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.user.di.SyncUserModule;
import com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory;

import app.component.AppComponent;
import app.di14.DependencyProvider;
import app.support.AppUtils;
import app.sync.SyncAccountProvider;
import app.sync.UserApplicationContext;

public final class SyncUserComponent implements SyncUserSubcomponent {
    public SettingsProviderFactory localStoreProvider;
    public DependencyProvider syncUserIdProvider;
    public javax.inject.Provider syncUser;
    public javax.inject.Provider syncUserController;
    public javax.inject.Provider userAgreementRemoteApi;
    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userRemoteDataSource;
    public javax.inject.Provider userRepository;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public SettingsProviderFactory preferencesProvider;
    public SettingsProviderFactory userCacheProvider;

    public SyncUserComponent(UserApplicationContext userApplicationContext, SyncUserModule syncUserModule, UserRepositoryModule userRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        // Index 1 resolves to getAuthRepository; only the sync controller at the end reads it.
        this.preferencesProvider = new SettingsProviderFactory(appComponent, 1);
        this.syncUserIdProvider = new DependencyProvider(appComponent, 29);
        this.localStoreProvider = new SettingsProviderFactory(appComponent, 2);
        this.userCacheProvider = new SettingsProviderFactory(appComponent, 0);
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        // Both remote API factories share the same two unwrapped inputs, index 2 and the Retrofit
        // builder; DoubleCheck makes each API a single object for this component.
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.localStoreProvider, this.retrofitBuilderProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.localStoreProvider, this.retrofitBuilderProvider));
        // Kept as AppUtils returns it, with no DoubleCheck wrapper, before it goes to the
        // repository factory.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheProvider, this.userRemoteDataSource));
        this.syncUser = dagger.internal.DoubleCheck.provider(new SyncUserModule_ProvideSyncUserFactory(syncUserModule, this.userRepository));
        // Must come last: it reads syncUser, which depends on every provider above it, and it
        // reuses localStoreProvider from the remote APIs.
        this.syncUserController = dagger.internal.DoubleCheck.provider(new SyncAccountProvider(userApplicationContext, this.preferencesProvider, this.syncUserIdProvider, this.localStoreProvider, this.syncUser));
    }
}
