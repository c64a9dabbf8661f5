package com.lorvarix.library.data.isms.di;

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource;

import provider.Provider2;

import factory.Factory;

import checks.ParameterChecks;

/**
 * Builds a DefaultTransferAgreementRepository from the remote data source its provider supplies.
 */
public final class TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory implements Factory {
    private final TransferAgreementRepositoryActivityModule module;
    private final Provider2 remoteProvider;

    public TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory(TransferAgreementRepositoryActivityModule module, Provider2 remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Every call queries the provider and returns a new repository instance.
     */
    @Override
    public final Object get() {
        TransferAgreementRepositoryActivityModule module = this.module;
        // The provider yields Object, so a wrong type fails here with ClassCastException.
        TransferAgreementRemoteDataSource remote = (TransferAgreementRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        ParameterChecks.checkNotNull(remote, "remote");

        DefaultTransferAgreementRepository.Companion.getClass();
        return new DefaultTransferAgreementRepository(remote);
    }
}
