/*
 * Hands out DefaultSetRecentsChanged objects, each built on a repository obtained from the
 * provider during get(). Nothing is cached; the factory's only state is its two final references,
 * set by the constructor or create().
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultSetRecentsChanged around it.
 */
public final class SetRecentsChangedModule_ProvideSetRecentsChangedFactory implements Factory {
    private final SetRecentsChangedModule module;
    /**
     * Untyped Provider; get() casts its result to RecentsRepository.
     */
    private final Provider repositoryProvider;

    public SetRecentsChangedModule_ProvideSetRecentsChangedFactory(SetRecentsChangedModule setRecentsChangedModule, Provider repositoryProvider) {
        this.module = setRecentsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetRecentsChangedModule_ProvideSetRecentsChangedFactory create(SetRecentsChangedModule setRecentsChangedModule, Provider repositoryProvider) {
        return new SetRecentsChangedModule_ProvideSetRecentsChangedFactory(setRecentsChangedModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetRecentsChangedModule setRecentsChangedModule = this.module;
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        // Discards the Class; the call exists to throw NullPointerException on a null module.
        setRecentsChangedModule.getClass();
        // Throws NullPointerException naming "repository" when it is null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetRecentsChanged.Companion.getClass();
        // Built only once both null checks and the companion read have passed.
        return new DefaultSetRecentsChanged(repository);
    }
}
