/*
 * Hands out a DefaultSetLibraryPreference built on the LibraryRepository from the provider, one
 * new object per get(). Its body matches
 * SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory except for the module class it
 * holds.
 */
package com.lorvarix.library.domain.comic.library.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory implements Factory {
    private final SetLibraryPreferenceActivityModule module;
    private final Provider repositoryProvider;

    public SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory(SetLibraryPreferenceActivityModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetLibraryPreferenceActivityModule module = this.module;
        LibraryRepository repository = (LibraryRepository) repositoryProvider.get();
        // The module adds nothing to the result; this line only forces a null check.
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        DefaultSetLibraryPreference.Companion.getClass();
        // Each get() returns a distinct instance, and this factory retains none of them.
        return new DefaultSetLibraryPreference(repository);
    }
}
