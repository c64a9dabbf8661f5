/*
 * Supplies DefaultGetStateRecentsChanged instances through a raw Factory whose get() returns
 * Object. Each call takes a RecentsRepository from the provider, fails with NullPointerException
 * on a null module or repository, and builds a new use case around the repository.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultGetStateRecentsChanged around it.
 */
public final class GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory implements Factory {
    private final GetStateRecentsChangedModule module;
    private final Provider repositoryProvider;

    /**
     * Both references are stored without checks; they are final and never replaced.
     */
    public GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory(GetStateRecentsChangedModule getStateRecentsChangedModule, Provider repositoryProvider) {
        this.module = getStateRecentsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory create(GetStateRecentsChangedModule getStateRecentsChangedModule, Provider repositoryProvider) {
        return new GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory(getStateRecentsChangedModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateRecentsChangedModule getStateRecentsChangedModule = this.module;
        // Fetched first, so a failure inside the provider surfaces before either null check.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        getStateRecentsChangedModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touches the companion only; getClass() on it throws if it is null and is otherwise
        // discarded.
        DefaultGetStateRecentsChanged.Companion.getClass();
        return new DefaultGetStateRecentsChanged(repository);
    }
}
