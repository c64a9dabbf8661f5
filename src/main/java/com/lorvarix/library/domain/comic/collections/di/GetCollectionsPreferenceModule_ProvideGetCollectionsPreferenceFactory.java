/*
 * Supplies a DefaultGetCollectionsPreference to the dependency graph. The module and a
 * CollectionsRepository provider are captured at construction, and get() fetches the repository,
 * rejects a null module or repository, and returns a fresh use case over it.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetCollectionsPreference around it.
 */
public final class GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory implements Factory {
    /**
     * Used only by the null check in get(), and no method of the module is called.
     */
    private final GetCollectionsPreferenceModule module;
    private final Provider repositoryProvider;

    public GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory(GetCollectionsPreferenceModule getCollectionsPreferenceModule, Provider repositoryProvider) {
        this.module = getCollectionsPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static shortcut for the constructor, with no argument checks either.
     */
    public static GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory create(GetCollectionsPreferenceModule getCollectionsPreferenceModule, Provider repositoryProvider) {
        return new GetCollectionsPreferenceModule_ProvideGetCollectionsPreferenceFactory(getCollectionsPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetCollectionsPreferenceModule getCollectionsPreferenceModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // A null module fails here, though the provider has already been asked for a repository.
        getCollectionsPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Only touches the companion, and it adds nothing to the result.
        DefaultGetCollectionsPreference.Companion.getClass();
        return new DefaultGetCollectionsPreference(repository);
    }
}
