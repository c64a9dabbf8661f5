/*
 * Supplies a new DefaultTransferAgreementRepository on each get() call, wrapping the remote data
 * source that the stored provider returns. The module is kept only so get() can dereference it,
 * which makes a null module fail with NullPointerException.
 */
package com.lorvarix.library.data.isms.di;

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory implements Factory {
    private final TransferAgreementRepositoryActivityModule module;
    private final Provider remoteProvider;

    public TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory(TransferAgreementRepositoryActivityModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRepositoryActivityModule module = this.module;
        // The raw provider's result is cast here, so a provider of another type fails with
        // ClassCastException before the null check below.
        TransferAgreementRemoteDataSource remote = (TransferAgreementRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        Intrinsics.checkNotNull(remote, "remote");

        DefaultTransferAgreementRepository.Companion.getClass();
        return new DefaultTransferAgreementRepository(remote);
    }
}
