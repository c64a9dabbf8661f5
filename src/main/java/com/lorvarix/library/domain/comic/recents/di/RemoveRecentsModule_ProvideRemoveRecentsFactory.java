/*
 * Produces a new DefaultRemoveRecents for every get(), wrapping the RecentsRepository the provider
 * returns at that moment. The module is kept only so get() can check it for null.
 */
package com.lorvarix.library.domain.comic.recents.di;

import com.lorvarix.library.data.comic.recents.RecentsRepository;
import com.lorvarix.library.domain.comic.recents.DefaultRemoveRecents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentsRepository and returns a new DefaultRemoveRecents around it.
 */
public final class RemoveRecentsModule_ProvideRemoveRecentsFactory implements Factory {
    private final RemoveRecentsModule module;
    private final Provider repositoryProvider;

    /**
     * No checks at construction; nulls fail when get() runs.
     */
    public RemoveRecentsModule_ProvideRemoveRecentsFactory(RemoveRecentsModule removeRecentsModule, Provider repositoryProvider) {
        this.module = removeRecentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveRecentsModule_ProvideRemoveRecentsFactory create(RemoveRecentsModule removeRecentsModule, Provider repositoryProvider) {
        return new RemoveRecentsModule_ProvideRemoveRecentsFactory(removeRecentsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        RemoveRecentsModule removeRecentsModule = this.module;
        // Asked before the module is checked, so it runs even when that check later throws.
        RecentsRepository repository = (RecentsRepository) this.repositoryProvider.get();
        removeRecentsModule.getClass();
        // Throws NullPointerException for a null repository, so the constructor never gets null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultRemoveRecents.Companion.getClass();
        return new DefaultRemoveRecents(repository);
    }
}
