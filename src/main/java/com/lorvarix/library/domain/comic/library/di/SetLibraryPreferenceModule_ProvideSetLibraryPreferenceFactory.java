/*
 * Creates a DefaultSetLibraryPreference from a LibraryRepository each time get() runs. The module
 * and provider are captured at construction and stay fixed for the factory's life.
 */
package com.lorvarix.library.domain.comic.library.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory implements Factory {
    private final SetLibraryPreferenceModule module;
    private final Provider repositoryProvider;

    public SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(SetLibraryPreferenceModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetLibraryPreferenceModule module = this.module;
        // The provider is looked up afresh on each call.
        LibraryRepository repository = (LibraryRepository) repositoryProvider.get();
        module.getClass();
        // Rejects a null repository before the use case is built.
        Intrinsics.checkNotNull(repository, "repository");
        DefaultSetLibraryPreference.Companion.getClass();
        return new DefaultSetLibraryPreference(repository);
    }
}
