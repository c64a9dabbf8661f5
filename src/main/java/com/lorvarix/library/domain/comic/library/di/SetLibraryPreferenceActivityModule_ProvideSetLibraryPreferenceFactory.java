package com.lorvarix.library.domain.comic.library.di;

import checks.NullChecks;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference;

import provider.Provider2;

import factory.Factory;

/**
 * Builds the same DefaultSetLibraryPreference as SetLibraryPreferenceModule's factory. The two
 * differ only in the module type held.
 */
public final class SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory implements Factory {
    private final SetLibraryPreferenceActivityModule module;
    private final Provider2 repositoryProvider;

    public SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory(SetLibraryPreferenceActivityModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetLibraryPreferenceActivityModule module = this.module;
        LibraryRepository repository = (LibraryRepository) repositoryProvider.get();
        // The result is discarded. The call only throws NullPointerException when module is null,
        // and it does so before the repository check.
        module.getClass();
        NullChecks.checkNotNull(repository, "repository");
        DefaultSetLibraryPreference.Companion.getClass();
        return new DefaultSetLibraryPreference(repository);
    }
}
