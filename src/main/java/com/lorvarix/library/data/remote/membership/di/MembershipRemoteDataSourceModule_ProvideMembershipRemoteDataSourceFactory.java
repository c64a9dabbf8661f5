/*
 * Produces a DefaultMembershipRemoteDataSource from the MembershipRemoteApi supplied by the
 * injected provider. get() reads the api, calls getClass() on the module, and constructs a fresh
 * data source around the api on every call.
 */
package com.lorvarix.library.data.remote.membership.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.membership.DefaultMembershipRemoteDataSource;
import com.lorvarix.library.data.remote.membership.MembershipRemoteApi;

public final class MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory implements Factory {
    private final Provider apiProvider;
    private final MembershipRemoteDataSourceModule module;

    public MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory(MembershipRemoteDataSourceModule module,
            Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MembershipRemoteDataSourceModule membershipRemoteDataSourceModule = module;
        MembershipRemoteApi membershipRemoteApi = (MembershipRemoteApi) apiProvider.get();
        membershipRemoteDataSourceModule.getClass();
        // The api goes to Intrinsics.checkNotNullParameter under the name "api" before it reaches
        // the constructor.
        Intrinsics.checkNotNullParameter(membershipRemoteApi, "api");
        DefaultMembershipRemoteDataSource.Companion.getClass();
        return new DefaultMembershipRemoteDataSource(membershipRemoteApi);
    }
}
