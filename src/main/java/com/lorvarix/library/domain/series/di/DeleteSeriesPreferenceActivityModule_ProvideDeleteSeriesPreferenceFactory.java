/*
 * Builds DefaultDeleteSeriesPreference objects from a SeriesRepository provider. The module and
 * the provider are stored at construction. Each get() fetches the repository, casts it, and checks
 * that neither the module nor the repository is null. It then returns a new use case, so every
 * request gets its own instance.
 */
package com.lorvarix.library.domain.series.di;

import com.lorvarix.library.data.series.SeriesRepository;
import com.lorvarix.library.domain.series.DefaultDeleteSeriesPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SeriesRepository and returns a new DefaultDeleteSeriesPreference around it.
 */
public final class DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory implements Factory {
    /**
     * get() reads this only through getClass(), so the factory fails there if it was created with
     * null.
     */
    private final DeleteSeriesPreferenceActivityModule module;
    private final Provider repositoryProvider;

    public DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory(DeleteSeriesPreferenceActivityModule deleteSeriesPreferenceActivityModule, Provider repositoryProvider) {
        this.module = deleteSeriesPreferenceActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory create(DeleteSeriesPreferenceActivityModule deleteSeriesPreferenceActivityModule, Provider repositoryProvider) {
        return new DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory(deleteSeriesPreferenceActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        DeleteSeriesPreferenceActivityModule deleteSeriesPreferenceActivityModule = this.module;
        // The cast requires a SeriesRepository; a repository from another feature fails with
        // ClassCastException.
        SeriesRepository repository = (SeriesRepository) this.repositoryProvider.get();
        deleteSeriesPreferenceActivityModule.getClass();
        // A null repository stops the call here, and the message names "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultDeleteSeriesPreference.Companion.getClass();
        return new DefaultDeleteSeriesPreference(repository);
    }
}
