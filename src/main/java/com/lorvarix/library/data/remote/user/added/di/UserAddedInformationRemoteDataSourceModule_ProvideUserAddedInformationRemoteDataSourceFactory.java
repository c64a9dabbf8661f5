package com.lorvarix.library.data.remote.user.added.di;

import com.lorvarix.library.data.remote.user.added.DefaultUserAddedInformationRemoteDataSource;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;
import provider.Provider2;
import factory.Factory;

/**
 * Builds the added-information data source, which needs two APIs: its own and the user-agreement
 * API.
 */
public final class UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory implements Factory {
    private final UserAddedInformationRemoteDataSourceModule module;
    private final Provider2 apiProvider;
    private final Provider2 apiUserAgreementProvider;

    public UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(UserAddedInformationRemoteDataSourceModule module, Provider2 apiProvider, Provider2 apiUserAgreementProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiUserAgreementProvider = apiUserAgreementProvider;
    }

    @Override
    public final Object get() {
        UserAddedInformationRemoteApi api = (UserAddedInformationRemoteApi) apiProvider.get();
        UserAgreementRemoteApi apiUserAgreement = (UserAgreementRemoteApi) apiUserAgreementProvider.get();
        // Both providers are resolved on every call, and a new data source is returned each time,
        // so no instance is shared between callers through this factory.
        return new DefaultUserAddedInformationRemoteDataSource(api, apiUserAgreement);
    }
}
