/*
 * Builds a DefaultUserRemoteDataSource on each get() call from a UserRemoteApi and a
 * UserAgreementRemoteApi, both fetched from injected providers when the call runs.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory implements Factory {
    private final UserRemoteDataSourceModule module;

    private final Provider apiProvider;

    private final Provider apiUserAgreementProvider;

    public UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(UserRemoteDataSourceModule module, Provider apiProvider, Provider apiUserAgreementProvider) { 
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiUserAgreementProvider = apiUserAgreementProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider returns another type. The providers
        // are asked on every call, so whether the two APIs are shared depends on those providers.
        UserRemoteApi api = (UserRemoteApi) apiProvider.get();
        UserAgreementRemoteApi apiUserAgreement = (UserAgreementRemoteApi) apiUserAgreementProvider.get();
        // No instance is kept here, so every call returns a separate data source.
        return new DefaultUserRemoteDataSource(api, apiUserAgreement);
    }
}
