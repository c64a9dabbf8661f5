/*
 * Produces a DefaultGetEpisodeInventoryGroup from an EpisodeRepository drawn from the provider at
 * each get(). It builds the same object as
 * GetEpisodeInventoryGroupActivityModule_ProvideGetEpisodeInventoryGroupFactory and differs only
 * in the module type it holds.
 */
package com.lorvarix.library.domain.comic.episode.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.episode.EpisodeRepository;
import com.lorvarix.library.domain.comic.episode.DefaultGetEpisodeInventoryGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory implements Factory {
    private final GetEpisodeInventoryGroupModule module;
    private final Provider repositoryProvider;

    public GetEpisodeInventoryGroupModule_ProvideGetEpisodeInventoryGroupFactory(GetEpisodeInventoryGroupModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetEpisodeInventoryGroupModule module = this.module;
        EpisodeRepository repository = (EpisodeRepository) repositoryProvider.get();
        // Throws NullPointerException if the module was null; the returned Class is discarded.
        module.getClass();
        // Rejects a null repository with an exception naming the parameter.
        Intrinsics.checkNotNull(repository, "repository");
        DefaultGetEpisodeInventoryGroup.Companion.getClass();
        return new DefaultGetEpisodeInventoryGroup(repository);
    }
}
