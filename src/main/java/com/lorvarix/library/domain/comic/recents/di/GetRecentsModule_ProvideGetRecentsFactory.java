/*
 * Builds DefaultGetRecents instances from a RecentsRepository provider, using the module only to
 * check for null. Each get() returns a new object, so callers holding two results hold two
 * instances.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultGetRecents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultGetRecents around it.
 */
public final class GetRecentsModule_ProvideGetRecentsFactory implements Factory {
    private final GetRecentsModule module;
    private final Provider repositoryProvider;

    public GetRecentsModule_ProvideGetRecentsFactory(GetRecentsModule getRecentsModule, Provider repositoryProvider) {
        this.module = getRecentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetRecentsModule_ProvideGetRecentsFactory create(GetRecentsModule getRecentsModule, Provider repositoryProvider) {
        return new GetRecentsModule_ProvideGetRecentsFactory(getRecentsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetRecentsModule getRecentsModule = this.module;
        // A result of the wrong type throws ClassCastException here.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        getRecentsModule.getClass();
        // Rejects a null repository with NullPointerException naming "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetRecents.Companion.getClass();
        // Reached only when the module and the repository are both non-null.
        return new DefaultGetRecents(repository);
    }
}
