/*
 * Dagger factory that builds the SetViewEpisode use case from a BehaviorRepository provider. The
 * constructor and create only store the module and the provider, and all the work happens in
 * get().
 */
package com.lorvarix.library.domain.behavior.di;

import com.lorvarix.library.data.behavior.BehaviorRepository;
import com.lorvarix.library.domain.behavior.DefaultSetViewEpisode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a BehaviorRepository and returns a new DefaultSetViewEpisode around it.
 */
public final class SetViewEpisodeModule_ProvideSetViewEpisodeFactory implements Factory {
    private final SetViewEpisodeModule module;
    private final Provider repositoryProvider;

    public SetViewEpisodeModule_ProvideSetViewEpisodeFactory(SetViewEpisodeModule setViewEpisodeModule, Provider repositoryProvider) {
        this.module = setViewEpisodeModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetViewEpisodeModule_ProvideSetViewEpisodeFactory create(SetViewEpisodeModule setViewEpisodeModule, Provider repositoryProvider) {
        return new SetViewEpisodeModule_ProvideSetViewEpisodeFactory(setViewEpisodeModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetViewEpisodeModule setViewEpisodeModule = this.module;
        // The raw Provider returns Object, so this cast throws ClassCastException if the provider
        // yields anything other than a BehaviorRepository.
        BehaviorRepository repository = (BehaviorRepository) this.repositoryProvider.get();
        // Dereferences the module, so a null module fails here with NullPointerException.
        setViewEpisodeModule.getClass();
        // Throws if the provider returned null, before any use case is built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetViewEpisode.Companion.getClass();
        return new DefaultSetViewEpisode(repository);
    }
}
