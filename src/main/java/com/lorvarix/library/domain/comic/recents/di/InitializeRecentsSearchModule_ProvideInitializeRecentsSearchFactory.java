/*
 * Builds DefaultInitializeRecentsSearch instances on demand. Construction fixes a module and a
 * repository provider. get() then pulls a RecentsRepository, verifies that the module and the
 * repository are non-null, reads the use case's companion, and returns a new object around the
 * repository.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultInitializeRecentsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultInitializeRecentsSearch around it.
 */
public final class InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory implements Factory {
    private final InitializeRecentsSearchModule module;
    /**
     * Raw type; the RecentsRepository cast in get() is the only type check.
     */
    private final Provider repositoryProvider;

    public InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory(InitializeRecentsSearchModule initializeRecentsSearchModule, Provider repositoryProvider) {
        this.module = initializeRecentsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory create(InitializeRecentsSearchModule initializeRecentsSearchModule, Provider repositoryProvider) {
        return new InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory(initializeRecentsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        InitializeRecentsSearchModule initializeRecentsSearchModule = this.module;
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        // Throws NullPointerException here if the module is null; nothing else reads it.
        initializeRecentsSearchModule.getClass();
        // A null repository throws NullPointerException with the name "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultInitializeRecentsSearch.Companion.getClass();
        // A fresh instance per call; nothing is kept in the factory afterwards.
        return new DefaultInitializeRecentsSearch(repository);
    }
}
