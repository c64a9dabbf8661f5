/*
 * Supplies the user agreement remote data source: each get() call takes a UserAgreementRemoteApi
 * from apiProvider and returns a new DefaultUserAgreementRemoteDataSource around it, with no
 * caching in this class.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory implements Factory {
    private final UserAgreementRemoteDataSourceModule module;
    private final Provider apiProvider;

    public UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(UserAgreementRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A provider returning another type makes this cast throw ClassCastException before the
        // data source is constructed.
        UserAgreementRemoteApi api = (UserAgreementRemoteApi) apiProvider.get();
        return new DefaultUserAgreementRemoteDataSource(api);
    }
}
