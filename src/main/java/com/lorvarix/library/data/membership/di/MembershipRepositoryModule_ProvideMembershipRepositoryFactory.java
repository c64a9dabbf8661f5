package com.lorvarix.library.data.membership.di;

import com.lorvarix.library.data.membership.DefaultMembershipRepository;
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource;

import provider.Provider2;

import factory.Factory;

import checks.ParameterChecks;

/**
 * Builds a DefaultMembershipRepository around the remote data source from its provider.
 */
public final class MembershipRepositoryModule_ProvideMembershipRepositoryFactory implements Factory {
    private final MembershipRepositoryModule module;
    private final Provider2 remoteProvider;

    public MembershipRepositoryModule_ProvideMembershipRepositoryFactory(MembershipRepositoryModule module, Provider2 remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Every call returns a new repository; this factory keeps no instance.
     */
    @Override
    public final Object get() {
        MembershipRepositoryModule module = this.module;
        MembershipRemoteDataSource remote = (MembershipRemoteDataSource) this.remoteProvider.get();

        // Throws NullPointerException here when module is null.
        module.getClass();
        ParameterChecks.checkNotNull(remote, "remote");

        DefaultMembershipRepository.Companion.getClass();
        return new DefaultMembershipRepository(remote);
    }
}
