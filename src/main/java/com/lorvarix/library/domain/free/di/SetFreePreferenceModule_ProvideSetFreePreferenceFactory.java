/*
 * Produces DefaultSetFreePreference instances for a Dagger graph from a stored module and a
 * FreeRepository provider. Nothing is cached: every get() call resolves the provider again and
 * constructs a new use case. Every failure, whether a null module or a null or wrong-typed
 * repository, surfaces at that point rather than at construction.
 */
package com.lorvarix.library.domain.free.di;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultSetFreePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a FreeRepository and returns a new DefaultSetFreePreference around it.
 */
public final class SetFreePreferenceModule_ProvideSetFreePreferenceFactory implements Factory {
    private final SetFreePreferenceModule module;
    private final Provider repositoryProvider;

    /**
     * Stores both arguments as given; no null check happens until get().
     */
    public SetFreePreferenceModule_ProvideSetFreePreferenceFactory(SetFreePreferenceModule setFreePreferenceModule, Provider repositoryProvider) {
        this.module = setFreePreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetFreePreferenceModule_ProvideSetFreePreferenceFactory create(SetFreePreferenceModule setFreePreferenceModule, Provider repositoryProvider) {
        return new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(setFreePreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetFreePreferenceModule setFreePreferenceModule = this.module;
        FreeRepository repository = (FreeRepository) this.repositoryProvider.get();
        setFreePreferenceModule.getClass();
        // Throws when the provider yields null, naming the parameter repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetFreePreference.Companion.getClass();
        return new DefaultSetFreePreference(repository);
    }
}
