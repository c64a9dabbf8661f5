/*
 * Supplies DefaultGetStateSeriesPreference instances. Construction stores the module and a raw
 * provider of SeriesRepository. get() fetches and casts the repository, verifies the module and
 * then the repository, touches the companion, and returns a new use case. Nothing is cached, so
 * sharing depends only on the provider.
 */
package com.lorvarix.library.domain.series.di;

import com.lorvarix.library.data.series.SeriesRepository;
import com.lorvarix.library.domain.series.DefaultGetStateSeriesPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SeriesRepository and returns a new DefaultGetStateSeriesPreference around it.
 */
public final class GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory implements Factory {
    private final GetStateSeriesPreferenceModule module;
    /**
     * The provider is untyped, so only the cast in get() ensures that a SeriesRepository arrives.
     */
    private final Provider repositoryProvider;

    public GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory(GetStateSeriesPreferenceModule getStateSeriesPreferenceModule, Provider repositoryProvider) {
        this.module = getStateSeriesPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory create(GetStateSeriesPreferenceModule getStateSeriesPreferenceModule, Provider repositoryProvider) {
        return new GetStateSeriesPreferenceModule_ProvideGetStateSeriesPreferenceFactory(getStateSeriesPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateSeriesPreferenceModule getStateSeriesPreferenceModule = this.module;
        SeriesRepository repository = (SeriesRepository) this.repositoryProvider.get();
        // Only getClass() uses the module, so a null module makes this call throw.
        getStateSeriesPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Fails only when the companion is null; the new instance gets nothing from it.
        DefaultGetStateSeriesPreference.Companion.getClass();
        return new DefaultGetStateSeriesPreference(repository);
    }
}
