/*
 * Provides DefaultGetBookmarkSettings: get() obtains a BookmarkSettingsRepository through the
 * provider, verifies neither the module nor the repository is null, and returns a freshly
 * constructed use case.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultGetBookmarkSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetBookmarkSettingsModule_ProvideGetBookmarkSettingsFactory implements Factory {
    private final GetBookmarkSettingsModule module;
    private final Provider repositoryProvider;

    public GetBookmarkSettingsModule_ProvideGetBookmarkSettingsFactory(GetBookmarkSettingsModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBookmarkSettingsModule module = this.module;
        // Fetched before the module check, so a null module still triggers one provider lookup
        // before failing.
        BookmarkSettingsRepository repository = (BookmarkSettingsRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reads the companion object and discards it; no method on it is invoked.
        DefaultGetBookmarkSettings.Companion.getClass();
        return new DefaultGetBookmarkSettings(repository);
    }
}
