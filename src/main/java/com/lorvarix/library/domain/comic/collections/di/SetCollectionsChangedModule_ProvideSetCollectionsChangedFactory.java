/*
 * Produces DefaultSetCollectionsChanged objects on request. A module and a repository provider are
 * captured once. Each get() resolves the repository, confirms that neither the module nor the
 * repository is null, and constructs a new use case around that repository.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultSetCollectionsChanged around it.
 */
public final class SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory implements Factory {
    private final SetCollectionsChangedModule module;
    /**
     * Raw Provider, so get() below casts its result to CollectionsRepository.
     */
    private final Provider repositoryProvider;

    public SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(SetCollectionsChangedModule setCollectionsChangedModule, Provider repositoryProvider) {
        this.module = setCollectionsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory create(SetCollectionsChangedModule setCollectionsChangedModule, Provider repositoryProvider) {
        return new SetCollectionsChangedModule_ProvideSetCollectionsChangedFactory(setCollectionsChangedModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetCollectionsChangedModule setCollectionsChangedModule = this.module;
        // Resolved before the module null check, so the provider's work happens even if the module
        // check then fails.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        setCollectionsChangedModule.getClass();
        // A null repository stops here with NullPointerException instead of reaching the
        // constructor.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetCollectionsChanged.Companion.getClass();
        return new DefaultSetCollectionsChanged(repository);
    }
}
