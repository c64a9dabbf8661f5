/*
 * Produces DefaultSetBookmarkLocation objects: on each get(), a BookmarkLocationRepository is
 * fetched from the provider, the module and repository are checked for null, and a new instance
 * wraps the repository.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkLocationRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultSetBookmarkLocation;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetBookmarkLocationModule_ProvideSetBookmarkLocationFactory implements Factory {
    private final SetBookmarkLocationModule module;
    private final Provider repositoryProvider;

    public SetBookmarkLocationModule_ProvideSetBookmarkLocationFactory(SetBookmarkLocationModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetBookmarkLocationModule module = this.module;
        BookmarkLocationRepository repository = (BookmarkLocationRepository) repositoryProvider.get();
        // The getClass() call serves only to throw if the module is null; its value is unused.
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetBookmarkLocation.Companion.getClass();
        // Each call yields a distinct object.
        return new DefaultSetBookmarkLocation(repository);
    }
}
