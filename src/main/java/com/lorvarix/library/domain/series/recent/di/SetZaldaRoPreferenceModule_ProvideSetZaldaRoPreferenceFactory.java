/*
 * Wires the preference setter for recent series: get() draws a ZaldaRoRepository from the stored
 * Provider, checks the module and repository, and hands the repository to a new
 * DefaultSetZaldaRoPreference.
 */
package com.lorvarix.library.domain.series.recent.di;

import com.lorvarix.library.data.series.recent.ZaldaRoRepository;
import com.lorvarix.library.domain.series.recent.DefaultSetZaldaRoPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * Each get() yields a new DefaultSetZaldaRoPreference over a ZaldaRoRepository.
 */
public final class SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory implements Factory {
    private final SetZaldaRoPreferenceModule module;
    /**
     * Untyped Provider; whatever it returns must be a ZaldaRoRepository, since get() casts it
     * without a check.
     */
    private final Provider repositoryProvider;

    public SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory(SetZaldaRoPreferenceModule setZaldaRoPreferenceModule, Provider repositoryProvider) {
        this.module = setZaldaRoPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetZaldaRoPreferenceModule setZaldaRoPreferenceModule = this.module;
        ZaldaRoRepository zaldaRoRepository = (ZaldaRoRepository) this.repositoryProvider.get();
        // The module is not otherwise used; this call only dereferences it, throwing
        // NullPointerException when it is null.
        setZaldaRoPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(zaldaRoRepository, "repository");
        DefaultSetZaldaRoPreference.Companion.getClass();
        return new DefaultSetZaldaRoPreference(zaldaRoRepository);
    }
}
