/*
 * Returns a fresh DefaultMembershipRepository from each get() call, built around the remote data
 * source obtained from the stored provider. The module field serves only the null check in get(),
 * and nothing is cached here.
 */
package com.lorvarix.library.data.membership.di;

import com.lorvarix.library.data.membership.DefaultMembershipRepository;
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipRepositoryModule_ProvideMembershipRepositoryFactory implements Factory {
    private final MembershipRepositoryModule module;
    private final Provider remoteProvider;

    public MembershipRepositoryModule_ProvideMembershipRepositoryFactory(MembershipRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        MembershipRepositoryModule module = this.module;
        MembershipRemoteDataSource remote = (MembershipRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        // A null module fails first, on the dereference above, and only then does a null remote
        // fail with the label "remote".
        Intrinsics.checkNotNull(remote, "remote");

        DefaultMembershipRepository.Companion.getClass();
        return new DefaultMembershipRepository(remote);
    }
}
