/*
 * Supplies the user agreement remote data source for the activity-level module. Each get() call
 * fetches a UserAgreementRemoteApi from apiProvider and wraps it in a new
 * DefaultUserAgreementRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserAgreementRemoteDataSourceActivityModule_ProvideUserAgreementRemoteDataSourceFactory implements Factory {
    private UserAgreementRemoteDataSourceActivityModule module;
    private Provider apiProvider;

    public UserAgreementRemoteDataSourceActivityModule_ProvideUserAgreementRemoteDataSourceFactory(UserAgreementRemoteDataSourceActivityModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The data source receives exactly the API object this provider returns, so changing the
        // API binding changes what this source talks to.
        UserAgreementRemoteApi api = (UserAgreementRemoteApi) apiProvider.get();
        return new DefaultUserAgreementRemoteDataSource(api);
    }
}
