/*
 * Provides DefaultSetBookmarkTime on demand, building each one in get() from a
 * BookmarkTimeRepository drawn through the provider after checking the module and repository for
 * null.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkTimeRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultSetBookmarkTime;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory implements Factory {
    private final SetBookmarkTimeModule module;
    private final Provider repositoryProvider;

    public SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory(SetBookmarkTimeModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetBookmarkTimeModule module = this.module;
        // The repository is looked up afresh on every call; whether it is shared depends on how
        // the provider itself is scoped.
        BookmarkTimeRepository repository = (BookmarkTimeRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetBookmarkTime.Companion.getClass();
        // Never cached; each get() returns a new object.
        return new DefaultSetBookmarkTime(repository);
    }
}
