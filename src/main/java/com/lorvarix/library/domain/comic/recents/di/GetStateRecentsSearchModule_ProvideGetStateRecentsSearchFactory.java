/*
 * Makes DefaultGetStateRecentsSearch objects, each tied to a repository drawn from the provider
 * when get() runs. The factory holds only a module and that provider; the module is checked for
 * null but contributes nothing to the result.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultGetStateRecentsSearch around it.
 */
public final class GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory implements Factory {
    private final GetStateRecentsSearchModule module;
    private final Provider repositoryProvider;

    public GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory(GetStateRecentsSearchModule getStateRecentsSearchModule, Provider repositoryProvider) {
        this.module = getStateRecentsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut to the constructor, with the same lack of argument checks.
     */
    public static GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory create(GetStateRecentsSearchModule getStateRecentsSearchModule, Provider repositoryProvider) {
        return new GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory(getStateRecentsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateRecentsSearchModule getStateRecentsSearchModule = this.module;
        // Cast to RecentsRepository; any other type throws ClassCastException.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        getStateRecentsSearchModule.getClass();
        // Stops a null repository with NullPointerException before construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateRecentsSearch.Companion.getClass();
        // Every call returns a distinct object; the factory stores none of them.
        return new DefaultGetStateRecentsSearch(repository);
    }
}
