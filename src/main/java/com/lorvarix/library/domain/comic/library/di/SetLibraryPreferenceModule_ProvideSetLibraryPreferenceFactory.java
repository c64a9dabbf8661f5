package com.lorvarix.library.domain.comic.library.di;

import checks.NullChecks;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference;

import provider.Provider2;

import factory.Factory;

/**
 * Supplies DefaultSetLibraryPreference from a LibraryRepository. The module is held only for a
 * null check in get().
 */
public final class SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory implements Factory {
    private final SetLibraryPreferenceModule module;
    private final Provider2 repositoryProvider;

    public SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(SetLibraryPreferenceModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetLibraryPreferenceModule module = this.module;
        LibraryRepository repository = (LibraryRepository) repositoryProvider.get();
        module.getClass();
        // Runs after the module check, so a null module surfaces first.
        NullChecks.checkNotNull(repository, "repository");
        DefaultSetLibraryPreference.Companion.getClass();
        return new DefaultSetLibraryPreference(repository);
    }
}
