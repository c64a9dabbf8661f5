/*
 * Creates DefaultSetBookmarkSettings instances: get() obtains a BookmarkSettingsRepository from
 * the stored SettingsProviderFactory, checks the module and repository for null, and returns a new
 * use case built on it.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultSetBookmarkSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory implements Factory {
    private final SetBookmarkSettingsModule module;
    /**
     * Declared as a plain Provider, so the constructor's SettingsProviderFactory must be
     * assignable to it; the narrower parameter type only limits what may be passed in when
     * building this factory.
     */
    private final Provider repositoryProvider;

    /**
     * Only a SettingsProviderFactory is accepted here, held as a Provider; its get() result must
     * be a BookmarkSettingsRepository or the cast in get() throws.
     */
    public SetBookmarkSettingsModule_ProvideSetBookmarkSettingsFactory(SetBookmarkSettingsModule module, app.di.settings2.SettingsProviderFactory repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetBookmarkSettingsModule module = this.module;
        BookmarkSettingsRepository repository = (BookmarkSettingsRepository) repositoryProvider.get();
        module.getClass();
        // Throws a NullPointerException naming "repository" when the provider returns null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetBookmarkSettings.Companion.getClass();
        return new DefaultSetBookmarkSettings(repository);
    }
}
