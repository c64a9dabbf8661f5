/*
 * Supplies a new DefaultTransferAgreementRepository on each get() call from the remote data source
 * given by the stored provider; it takes the same steps as the activity-module variant but holds a
 * TransferAgreementRepositoryModule.
 */
package com.lorvarix.library.data.isms.di;

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory implements Factory {
    private final TransferAgreementRepositoryModule module;
    private final Provider remoteProvider;

    public TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory(TransferAgreementRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRepositoryModule module = this.module;
        TransferAgreementRemoteDataSource remote = (TransferAgreementRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        // A null remote throws NullPointerException labelled "remote"; the companion dereference
        // after it does nothing except fail on a null companion.
        Intrinsics.checkNotNull(remote, "remote");

        DefaultTransferAgreementRepository.Companion.getClass();
        return new DefaultTransferAgreementRepository(remote);
    }
}
