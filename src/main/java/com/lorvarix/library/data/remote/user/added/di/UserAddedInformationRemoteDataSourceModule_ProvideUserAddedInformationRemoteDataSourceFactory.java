/*
 * Supplies the user-added-information remote data source, which needs two APIs: get() pulls a
 * UserAddedInformationRemoteApi and a UserAgreementRemoteApi from separate providers and passes
 * both to a new DefaultUserAddedInformationRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.added.di;

import com.lorvarix.library.data.remote.user.added.DefaultUserAddedInformationRemoteDataSource;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory implements Factory {
    private final UserAddedInformationRemoteDataSourceModule module;
    private final Provider apiProvider;
    private final Provider apiUserAgreementProvider;

    public UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(UserAddedInformationRemoteDataSourceModule module, Provider apiProvider, Provider apiUserAgreementProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiUserAgreementProvider = apiUserAgreementProvider;
    }

    @Override
    public final Object get() {
        UserAddedInformationRemoteApi api = (UserAddedInformationRemoteApi) apiProvider.get();
        // The agreement API comes from its own provider, so this data source depends on whatever
        // supplies UserAgreementRemoteApi. The constructor takes the added-information API first
        // and the agreement API second.
        UserAgreementRemoteApi apiUserAgreement = (UserAgreementRemoteApi) apiUserAgreementProvider.get();
        return new DefaultUserAddedInformationRemoteDataSource(api, apiUserAgreement);
    }
}
