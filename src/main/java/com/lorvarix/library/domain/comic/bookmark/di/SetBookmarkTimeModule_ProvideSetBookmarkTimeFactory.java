package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkTimeRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultSetBookmarkTime;

import inject.Provider2;

import factory.Factory;

import util.NullChecks;

/**
 * Supplies a DefaultSetBookmarkTime over a BookmarkTimeRepository.
 */
public final class SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory implements Factory {
    private final SetBookmarkTimeModule module;
    private final Provider2 repositoryProvider;

    public SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory(SetBookmarkTimeModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call fetches the repository, null-checks module through getClass, runs the repository
     * check and builds a new instance.
     */
    @Override
    public final Object get() {
        SetBookmarkTimeModule module = this.module;
        BookmarkTimeRepository repository = (BookmarkTimeRepository) repositoryProvider.get();
        module.getClass();
        NullChecks.checkParameterNotNull(repository, "repository");
        DefaultSetBookmarkTime.Companion.getClass();
        return new DefaultSetBookmarkTime(repository);
    }
}
