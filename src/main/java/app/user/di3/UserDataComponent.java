/*
 * Builds the user and social dependency graph from an AppComponent. Four settings providers and a
 * Retrofit builder provider feed the remote API factories, which feed data sources, repositories
 * and use cases, ending in userManager and userSocialUseCase. Every field is assigned once in the
 * constructor, in dependency order. All but userRemoteDataSource are wrapped in DoubleCheck, so
 * each object is built on its first get and then reused.
 */
package app.user.di3;

import app.component.AppComponent;
import app.di.settings2.SettingsProviderFactory;
import app.social.SocialApplicationContext;
import app.social.SocialViewModelProvider;
import app.support.AppUtils;
import app.sync.SyncAccountProvider;
import app.sync.UserApplicationContext;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule_ProvideSocialRemoteApiFactory;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.data.user.social.di.SocialRepositoryModule;
import com.lorvarix.library.data.user.social.di.SocialRepositoryModule_ProvideSocialRepositoryFactory;
import com.lorvarix.library.domain.user.di.SyncUserModule;
import com.lorvarix.library.domain.user.di.SyncUserModule_ProvideSyncUserFactory;
import com.lorvarix.library.domain.user.social.di.SetSocialModule;
import com.lorvarix.library.domain.user.social.di.SetSocialModule_ProvideSetSocialFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class UserDataComponent implements ComponentBase {
    public final AppComponent component;
    /**
     * Four SettingsProviderFactory instances over the same component, told apart only by the
     * integer each receives; which one a factory gets is fixed in the constructor.
     */
    public SettingsProviderFactory serviceFactory9;
    public SettingsProviderFactory serviceFactory7;
    public SettingsProviderFactory serviceFactory10;
    public SettingsProviderFactory serviceFactory8;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public Provider userRemoteApi;
    public Provider userAgreementRemoteApi;
    public Provider userRemoteDataSource;
    public Provider userRepository;
    public Provider syncUser;
    public Provider userManager;
    public Provider socialRemoteApi;
    public Provider socialRemoteDataSource;
    public Provider socialRepository;
    public Provider setSocial;
    public Provider userSocialUseCase;

    /**
     * Assignment order matters, because each factory reads fields set before it; moving a line
     * above its dependencies would pass null into that factory.
     */
    public UserDataComponent(UserApplicationContext socialApplicationContext, SocialApplicationContext appComponent, SyncUserModule syncUserModule, SetSocialModule setSocialModule, UserRepositoryModule userRepositoryModule, SocialRepositoryModule socialRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, SocialRemoteApiModule socialRemoteApiModule, SocialRemoteDataSourceModule socialRemoteDataSourceModule, AppComponent component) {
        this.component = component;
        this.serviceFactory9 = new SettingsProviderFactory(component, 9);
        this.serviceFactory7 = new SettingsProviderFactory(component, 7);
        this.serviceFactory10 = new SettingsProviderFactory(component, 10);
        this.serviceFactory8 = new SettingsProviderFactory(component, 8);
        RetrofitBuilderProvider builderProvider = new RetrofitBuilderProvider(component);
        this.retrofitBuilderProvider = builderProvider;
        // Nothing is created yet; DoubleCheck delays construction until the first get and then
        // returns the same API for this component.
        this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.serviceFactory10, builderProvider));
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.serviceFactory10, this.retrofitBuilderProvider));
        // This provider comes from AppUtils rather than being wrapped in DoubleCheck here, so any
        // caching depends on that method; it combines both user APIs.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        // The repository takes serviceFactory8 plus the data source built from both user APIs.
        this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.serviceFactory8, this.userRemoteDataSource));
        this.syncUser = DoubleCheck.provider(new SyncUserModule_ProvideSyncUserFactory(syncUserModule, this.userRepository));
        // userManager needs three settings providers and syncUser, so it depends on the whole user
        // chain above: API, data source, repository and sync.
        this.userManager = DoubleCheck.provider(new SyncAccountProvider(socialApplicationContext, this.serviceFactory9, this.serviceFactory7, this.serviceFactory10, this.syncUser));
        // The social chain runs API, data source, repository and setSocial, and shares
        // serviceFactory10 and the Retrofit builder provider with the user chain.
        this.socialRemoteApi = DoubleCheck.provider(new SocialRemoteApiModule_ProvideSocialRemoteApiFactory(socialRemoteApiModule, this.serviceFactory10, this.retrofitBuilderProvider));
        this.socialRemoteDataSource = DoubleCheck.provider(new SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory(socialRemoteDataSourceModule, this.socialRemoteApi));
        this.socialRepository = DoubleCheck.provider(new SocialRepositoryModule_ProvideSocialRepositoryFactory(socialRepositoryModule, this.socialRemoteDataSource));
        this.setSocial = DoubleCheck.provider(new SetSocialModule_ProvideSetSocialFactory(setSocialModule, this.socialRepository));
        // userSocialUseCase ends the social chain, combining setSocial with serviceFactory9 and
        // the appComponent argument.
        this.userSocialUseCase = DoubleCheck.provider(new SocialViewModelProvider(appComponent, this.serviceFactory9, this.setSocial));
    }
}
