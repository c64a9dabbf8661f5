/*
 * Yields a DefaultGetTransferAgreementState backed by a TransferAgreementRepository from the
 * stored provider. Each get() asks the provider for a repository, casts it, checks it and the
 * module, and returns a new instance.
 */
package com.lorvarix.library.domain.isms.di;

import com.lorvarix.library.data.isms.TransferAgreementRepository;
import com.lorvarix.library.domain.isms.DefaultGetTransferAgreementState;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory implements Factory {
    /**
     * Kept only so get() can null-check it.
     */
    private final GetTransferAgreementStateActivityModule module;
    private final Provider repositoryProvider;

    public GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory(GetTransferAgreementStateActivityModule getTransferAgreementStateActivityModule, Provider repositoryProvider) {
        this.module = getTransferAgreementStateActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetTransferAgreementStateActivityModule getTransferAgreementStateActivityModule = this.module;
        // The provider must hand back a TransferAgreementRepository; any other type throws
        // ClassCastException here, before the module is even checked.
        TransferAgreementRepository transferAgreementRepository = (TransferAgreementRepository) this.repositoryProvider.get();
        getTransferAgreementStateActivityModule.getClass();
        Intrinsics.checkNotNull(transferAgreementRepository, "repository");
        DefaultGetTransferAgreementState.Companion.getClass();
        return new DefaultGetTransferAgreementState(transferAgreementRepository);
    }
}
