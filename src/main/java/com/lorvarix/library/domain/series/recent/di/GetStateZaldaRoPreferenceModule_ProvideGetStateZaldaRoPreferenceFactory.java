package com.lorvarix.library.domain.series.recent.di;

import com.lorvarix.library.data.series.recent.ZaldaRoRepository;
import com.lorvarix.library.domain.series.recent.DefaultGetStateZaldaRoPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * Creates DefaultGetStateZaldaRoPreference from a ZaldaRoRepository rather than the
 * comic repository, as a new instance on each get().
 */
public final class GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory implements Factory {
    private final GetStateZaldaRoPreferenceModule module;
    private final Provider repositoryProvider;

    public GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory(GetStateZaldaRoPreferenceModule getStateZaldaRoPreferenceModule, Provider repositoryProvider) {
        this.module = getStateZaldaRoPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateZaldaRoPreferenceModule getStateZaldaRoPreferenceModule = this.module;
        // The cast throws ClassCastException if the provider yields anything other than a
        // ZaldaRoRepository.
        ZaldaRoRepository zaldaRoRepository = (ZaldaRoRepository) this.repositoryProvider.get();
        getStateZaldaRoPreferenceModule.getClass();
        // Rejects a null repository before construction, naming the parameter "repository".
        Intrinsics.checkNotNullParameter(zaldaRoRepository, "repository");
        DefaultGetStateZaldaRoPreference.Companion.getClass();
        return new DefaultGetStateZaldaRoPreference(zaldaRoRepository);
    }
}
