/*
 * Supplies a DefaultSetTransferAgreementState wired to the TransferAgreementRepository from the
 * provider. Dependencies are captured once in the constructor, but each get() fetches the
 * repository again. A provider that returns different repositories over time therefore produces
 * instances bound to different ones.
 */
package com.lorvarix.library.domain.isms.di;

import com.lorvarix.library.data.isms.TransferAgreementRepository;
import com.lorvarix.library.domain.isms.DefaultSetTransferAgreementState;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SetTransferAgreementStateModule_ProvideSetTransferAgreementStateFactory implements Factory {
    private final SetTransferAgreementStateModule module;
    private final Provider repositoryProvider;

    public SetTransferAgreementStateModule_ProvideSetTransferAgreementStateFactory(SetTransferAgreementStateModule setTransferAgreementStateModule, Provider repositoryProvider) {
        this.module = setTransferAgreementStateModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each failure goes straight to the caller: ClassCastException from the cast,
     * NullPointerException from a null module, and whatever the checkNotNull call raises for a
     * null repository.
     */
    @Override
    public final Object get() {
        SetTransferAgreementStateModule setTransferAgreementStateModule = this.module;
        TransferAgreementRepository transferAgreementRepository = (TransferAgreementRepository) this.repositoryProvider.get();
        setTransferAgreementStateModule.getClass();
        Intrinsics.checkNotNull(transferAgreementRepository, "repository");
        DefaultSetTransferAgreementState.Companion.getClass();
        return new DefaultSetTransferAgreementState(transferAgreementRepository);
    }
}
