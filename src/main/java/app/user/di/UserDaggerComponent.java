/*
 * Builds the user object graph in the constructor from modules, two dependency objects and the app
 * component. Four DependencyProvider instances, built with kinds 22, 20, 23 and 21, supply the
 * outer inputs, and a Retrofit builder provider completes them. The kind 23 provider feeds both
 * remote API factories and the user facade. The kind 22 provider feeds both facades. Most derived
 * providers are wrapped by dagger.internal.DoubleCheck.provider, so each is built once on first
 * get() and then shared.
 */
package app.user.di;

import app.component.AppComponent;
import app.di14.DependencyProvider;
import app.profile.ProfileViewModelProvider;
import app.profile.UserAgreementDependencies;
import app.support.AppUtils;
import app.sync.SyncAccountProvider;
import app.sync.UserApplicationContext;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.user.di.SyncUserModule;
import com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory;

public final class UserDaggerComponent implements UserComponent {
    public final AppComponent component;
    public DependencyProvider userCacheFactory;
    public DependencyProvider userPreferencesFactory;
    public DependencyProvider userStoreFactory;
    public DependencyProvider userLocalFactory;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userAgreementRemoteApi;
    public javax.inject.Provider userRemoteDataSource;
    public javax.inject.Provider userRepository;
    public javax.inject.Provider syncUser;
    public javax.inject.Provider userFacade;
    public javax.inject.Provider userAgreementFacade;

    public UserDaggerComponent(UserApplicationContext userApplicationContext, UserAgreementDependencies userAgreementDependencies, SyncUserModule syncUserModule, UserRepositoryModule userRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent component) {
        this.component = component;
        // These DependencyProvider objects are not wrapped in DoubleCheck. Any caching depends on
        // DependencyProvider itself.
        this.userCacheFactory = new DependencyProvider(component, 22);
        this.userPreferencesFactory = new DependencyProvider(component, 20);
        this.userStoreFactory = new DependencyProvider(component, 23);
        this.userLocalFactory = new DependencyProvider(component, 21);
        // Resolves to this package's RetrofitBuilderProvider, which asks the component for a
        // builder on each call.
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(component);
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userStoreFactory, this.retrofitBuilderProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userStoreFactory, this.retrofitBuilderProvider));
        // Unlike its neighbours, this value comes straight from
        // AppUtils.provideUserRemoteDataSource and is not passed through DoubleCheck.provider. It needs both
        // remote API fields set first.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        // The repository combines the kind 21 provider with the remote data source, so both must
        // be assigned before this line.
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userLocalFactory, this.userRemoteDataSource));
        this.syncUser = dagger.internal.DoubleCheck.provider(new SyncUserModule_ProvideSyncUserFactory(syncUserModule, this.userRepository));
        // SyncAccountProvider is given to DoubleCheck as the provider, so its get() result is made
        // once. It takes the kind 22, 20 and 23 providers and the sync use case.
        this.userFacade = dagger.internal.DoubleCheck.provider(new SyncAccountProvider(userApplicationContext, this.userCacheFactory, this.userPreferencesFactory, this.userStoreFactory, this.syncUser));
        // Only the kind 22 provider goes into this facade, along with the agreement dependencies.
        this.userAgreementFacade = dagger.internal.DoubleCheck.provider(new ProfileViewModelProvider(userAgreementDependencies, this.userCacheFactory));
    }
}
