/*
 * Supplies a DefaultGetEpisodeInventoryGroup backed by an EpisodeRepository, building a fresh one
 * on every get() call; the module field is touched only so that a null module fails early.
 */
package com.lorvarix.library.domain.comic.episode.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.episode.EpisodeRepository;
import com.lorvarix.library.domain.comic.episode.DefaultGetEpisodeInventoryGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetEpisodeInventoryGroupActivityModule_ProvideGetEpisodeInventoryGroupFactory implements Factory {
    private GetEpisodeInventoryGroupActivityModule module;
    private Provider repositoryProvider;

    public GetEpisodeInventoryGroupActivityModule_ProvideGetEpisodeInventoryGroupFactory(GetEpisodeInventoryGroupActivityModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetEpisodeInventoryGroupActivityModule module = this.module;
        // The raw Provider's result is cast to EpisodeRepository; any other type throws
        // ClassCastException here.
        EpisodeRepository repository = (EpisodeRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        // Referencing Companion loads the use case's class before construction. The return is a
        // new object each time, and this factory keeps none.
        DefaultGetEpisodeInventoryGroup.Companion.getClass();
        return new DefaultGetEpisodeInventoryGroup(repository);
    }
}
