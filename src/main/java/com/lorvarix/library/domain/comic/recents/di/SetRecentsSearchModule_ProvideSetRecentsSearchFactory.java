/*
 * Builds a DefaultSetRecentsSearch use case for Dagger. get() pulls a RecentsRepository from the
 * injected provider, null-checks the module and the repository, and then wraps the repository in
 * the use case.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultSetRecentsSearch around it.
 */
public final class SetRecentsSearchModule_ProvideSetRecentsSearchFactory implements Factory {
    private final SetRecentsSearchModule module;
    private final Provider repositoryProvider;

    public SetRecentsSearchModule_ProvideSetRecentsSearchFactory(SetRecentsSearchModule setRecentsSearchModule, Provider repositoryProvider) {
        this.module = setRecentsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetRecentsSearchModule_ProvideSetRecentsSearchFactory create(SetRecentsSearchModule setRecentsSearchModule, Provider repositoryProvider) {
        return new SetRecentsSearchModule_ProvideSetRecentsSearchFactory(setRecentsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetRecentsSearchModule setRecentsSearchModule = this.module;
        // The raw Provider result is cast here, so a provider that yields some other type fails
        // with ClassCastException. This fetch runs before the module check below.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        // getClass() is the only use of the module and throws NullPointerException when the module
        // passed in was null.
        setRecentsSearchModule.getClass();
        // Rejects a null repository through the Kotlin runtime's parameter check, which names
        // "repository" in its error.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetRecentsSearch.Companion.getClass();
        return new DefaultSetRecentsSearch(repository);
    }
}
