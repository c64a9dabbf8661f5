/*
 * Hands out DefaultSetCollectionsPreference instances, each built around a repository taken from
 * the provider at call time. The only state is the two final references set at construction; get()
 * keeps nothing between calls, so every call yields a new object.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultSetCollectionsPreference around it.
 */
public final class SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory implements Factory {
    private final SetCollectionsPreferenceModule module;
    /**
     * Typed raw; a provider of any other type is accepted here and only fails at the cast in
     * get().
     */
    private final Provider repositoryProvider;

    public SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory(SetCollectionsPreferenceModule setCollectionsPreferenceModule, Provider repositoryProvider) {
        this.module = setCollectionsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory create(SetCollectionsPreferenceModule setCollectionsPreferenceModule, Provider repositoryProvider) {
        return new SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory(setCollectionsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetCollectionsPreferenceModule setCollectionsPreferenceModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // Null guard: getClass() throws NullPointerException for a null module and has no other
        // effect.
        setCollectionsPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reads the companion and discards the getClass() result; a null companion would throw.
        DefaultSetCollectionsPreference.Companion.getClass();
        return new DefaultSetCollectionsPreference(repository);
    }
}
