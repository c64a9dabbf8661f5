/*
 * Supplies DefaultRemoveBookmarkLocation: get() pulls a BookmarkLocationRepository from the
 * provider, confirms the module and repository are non-null, then returns a fresh use case over
 * that repository.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkLocationRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultRemoveBookmarkLocation;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveBookmarkLocationModule_ProvideRemoveBookmarkLocationFactory implements Factory {
    private final RemoveBookmarkLocationModule module;
    /**
     * Its get() result must be a BookmarkLocationRepository, or the cast in this class's get()
     * throws ClassCastException.
     */
    private final Provider repositoryProvider;

    public RemoveBookmarkLocationModule_ProvideRemoveBookmarkLocationFactory(RemoveBookmarkLocationModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        RemoveBookmarkLocationModule module = this.module;
        BookmarkLocationRepository repository = (BookmarkLocationRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultRemoveBookmarkLocation.Companion.getClass();
        // No caching: each call constructs a distinct instance.
        return new DefaultRemoveBookmarkLocation(repository);
    }
}
