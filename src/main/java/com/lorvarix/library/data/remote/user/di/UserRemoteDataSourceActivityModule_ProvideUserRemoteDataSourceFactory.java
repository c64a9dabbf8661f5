/*
 * Assembles a DefaultUserRemoteDataSource from two collaborators: the UserRemoteApi and the
 * UserAgreementRemoteApi. get() fetches both from their injected providers and passes them to the
 * constructor in that order.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory implements Factory {
    private final UserRemoteDataSourceActivityModule module;

    private final Provider apiProvider;

    private final Provider apiUserAgreementProvider;

    public UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory(UserRemoteDataSourceActivityModule module, Provider apiProvider, Provider apiUserAgreementProvider) { 
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiUserAgreementProvider = apiUserAgreementProvider;
    }

    @Override
    public final Object get() {
        // The user API is obtained before the agreement API. A provider that fails on its get()
        // stops construction before any data source exists.
        UserRemoteApi api = (UserRemoteApi) apiProvider.get();
        UserAgreementRemoteApi apiUserAgreement = (UserAgreementRemoteApi) apiUserAgreementProvider.get();
        // The argument order matches the constructor: user API first, agreement API second.
        return new DefaultUserRemoteDataSource(api, apiUserAgreement);
    }
}
