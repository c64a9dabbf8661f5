/*
 * Creates a DefaultGetStateBookmarkSettings for each get() request, wrapping a
 * BookmarkSettingsRepository obtained from the provider after null checks on both the module and
 * the repository.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultGetStateBookmarkSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory implements Factory {
    /**
     * Held only so get() can null-check it; none of its methods are called here.
     */
    private final GetStateBookmarkSettingsModule module;
    private final Provider repositoryProvider;

    public GetStateBookmarkSettingsModule_ProvideGetStateBookmarkSettingsFactory(GetStateBookmarkSettingsModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateBookmarkSettingsModule module = this.module;
        BookmarkSettingsRepository repository = (BookmarkSettingsRepository) repositoryProvider.get();
        module.getClass();
        // Fails with a NullPointerException naming "repository" when the provider returns null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateBookmarkSettings.Companion.getClass();
        return new DefaultGetStateBookmarkSettings(repository);
    }
}
