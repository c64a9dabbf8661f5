/*
 * Wraps the SeriesRepository from the stored provider in a new DefaultGetSeriesContents each time
 * get() runs. The module and the repository must both be non-null, or get() throws before it
 * builds anything. Because get() keeps no repository or use case, repeat calls consult the
 * provider again.
 */
package com.lorvarix.library.domain.series.di;

import com.lorvarix.library.data.series.SeriesRepository;
import com.lorvarix.library.domain.series.DefaultGetSeriesContents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SeriesRepository and returns a new DefaultGetSeriesContents around it.
 */
public final class GetSeriesContentsModule_ProvideGetSeriesContentsFactory implements Factory {
    private final GetSeriesContentsModule module;
    private final Provider repositoryProvider;

    public GetSeriesContentsModule_ProvideGetSeriesContentsFactory(GetSeriesContentsModule getSeriesContentsModule, Provider repositoryProvider) {
        this.module = getSeriesContentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Another way to call the constructor. It returns a new factory each time and checks neither
     * argument.
     */
    public static GetSeriesContentsModule_ProvideGetSeriesContentsFactory create(GetSeriesContentsModule getSeriesContentsModule, Provider repositoryProvider) {
        return new GetSeriesContentsModule_ProvideGetSeriesContentsFactory(getSeriesContentsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSeriesContentsModule getSeriesContentsModule = this.module;
        SeriesRepository repository = (SeriesRepository) this.repositoryProvider.get();
        // Throws NullPointerException if the module is null, after the provider has already been
        // called.
        getSeriesContentsModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSeriesContents.Companion.getClass();
        return new DefaultGetSeriesContents(repository);
    }
}
