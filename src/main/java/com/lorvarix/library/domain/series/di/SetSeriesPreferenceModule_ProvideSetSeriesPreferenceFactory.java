/*
 * Gives the graph a new DefaultSetSeriesPreference on every get(), built around the
 * SeriesRepository the provider returns then. If the cast fails, or if the module or the
 * repository is null, get() throws and creates no use case. The factory keeps only the module and
 * the provider passed in at construction.
 */
package com.lorvarix.library.domain.series.di;

import com.lorvarix.library.data.series.SeriesRepository;
import com.lorvarix.library.domain.series.DefaultSetSeriesPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SeriesRepository and returns a new DefaultSetSeriesPreference around it.
 */
public final class SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory implements Factory {
    private final SetSeriesPreferenceModule module;
    private final Provider repositoryProvider;

    public SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory(SetSeriesPreferenceModule setSeriesPreferenceModule, Provider repositoryProvider) {
        this.module = setSeriesPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory create(SetSeriesPreferenceModule setSeriesPreferenceModule, Provider repositoryProvider) {
        return new SetSeriesPreferenceModule_ProvideSetSeriesPreferenceFactory(setSeriesPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetSeriesPreferenceModule setSeriesPreferenceModule = this.module;
        // The provider is asked again on each call. A value that is not a SeriesRepository throws
        // ClassCastException here.
        SeriesRepository repository = (SeriesRepository) this.repositoryProvider.get();
        setSeriesPreferenceModule.getClass();
        // Rejects a null repository with a message naming "repository", after the module check
        // above.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetSeriesPreference.Companion.getClass();
        return new DefaultSetSeriesPreference(repository);
    }
}
