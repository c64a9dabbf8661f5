/*
 * Builds the user feature's providers from an AppComponent. The user and user-agreement remote
 * APIs feed one remote data source, which feeds the user repository, the sync-user use case and
 * finally userRegistry from AccountSyncProvider. App-level inputs arrive through five
 * ArtistsSwitchingProvider instances with fixed indices and a UserRetrofitProvider. Every
 * module-built provider is wrapped in DoubleCheck, so its object is made once on the first get()
 * and then shared.
 */
package app.support;

import app.component.AppComponent;
import app.di.provider3.ArtistsSwitchingProvider;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.user.di.SyncUserModule;
import com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory;
import javax.inject.Provider;
import user.sync.AccountSyncModule;
import user.sync.AccountSyncProvider;

public final class UserComponent implements ComicsModule {

    public final AppComponent provider;
    public ArtistsSwitchingProvider userApiFactory;
    public ArtistsSwitchingProvider userAgreementFactory;
    /**
     * Index 18; it goes to both remote API factories and to AccountSyncProvider, the most uses of
     * any input here.
     */
    public ArtistsSwitchingProvider userCacheFactory;
    public ArtistsSwitchingProvider userPreferenceFactory;
    /**
     * Index 16; used only by the user repository factory, next to the remote data source.
     */
    public ArtistsSwitchingProvider userRepositoryFactory;
    public Provider userRemoteApi;
    public Provider userRemoteDataSource;
    public UserRetrofitProvider userRetrofitProvider;
    public Provider userRegistry;
    public Provider syncUser;
    public Provider userRepository;
    public Provider userAgreementApi;

    public UserComponent(
            AccountSyncModule accountSyncModule,
            SyncUserModule syncUserModule,
            UserRepositoryModule userRepositoryModule,
            UserRemoteApiModule userRemoteApiModule,
            UserRemoteDataSourceModule userRemoteDataSourceModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            AppComponent appComponent
    ) {
        // Statement order matters: each factory receives the field values current when it is
        // built, so a provider used before its assignment would be passed as null.
        this.provider = appComponent;
        this.userApiFactory = new ArtistsSwitchingProvider(appComponent, 17);
        this.userAgreementFactory = new ArtistsSwitchingProvider(appComponent, 15);
        this.userCacheFactory = new ArtistsSwitchingProvider(appComponent, 18);
        this.userPreferenceFactory = new ArtistsSwitchingProvider(appComponent, 14);
        this.userRepositoryFactory = new ArtistsSwitchingProvider(appComponent, 16);
        // Must exist before the two remote API factories, which each receive it together with
        // userCacheFactory.
        this.userRetrofitProvider = new UserRetrofitProvider(appComponent);
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userCacheFactory, this.userRetrofitProvider));
        // Kept in a local so the same memoized provider is stored in userAgreementApi and passed
        // to the remote data source factory.
        Provider userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userCacheFactory, this.userRetrofitProvider));
        this.userAgreementApi = userAgreementRemoteApi;
        // The data source takes both remote APIs, so both must be built before this line.
        this.userRemoteDataSource = dagger.internal.DoubleCheck.provider(new com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(userRemoteDataSourceModule, this.userRemoteApi, userAgreementRemoteApi));
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userRepositoryFactory, this.userRemoteDataSource));
        // The sync-user use case depends only on the memoized repository.
        this.syncUser = dagger.internal.DoubleCheck.provider(new SyncUserModule_ProvideSyncUserFactory(syncUserModule, this.userRepository));
        // Built last because it needs syncUser; of the five switching providers, only
        // userRepositoryFactory is not passed here.
        this.userRegistry = dagger.internal.DoubleCheck.provider(new AccountSyncProvider(accountSyncModule, this.userApiFactory, this.userAgreementFactory, this.userCacheFactory, this.userPreferenceFactory, this.syncUser));
    }
}
