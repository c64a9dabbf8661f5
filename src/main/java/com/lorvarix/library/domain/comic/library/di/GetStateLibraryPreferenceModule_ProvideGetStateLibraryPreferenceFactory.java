/*
 * Produces a DefaultGetStateLibraryPreference built on a LibraryRepository. Each get() pulls that
 * repository from the provider, verifies that it and the module are non-null, and constructs a new
 * instance.
 */
package com.lorvarix.library.domain.comic.library.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultGetStateLibraryPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory implements Factory {
    private final GetStateLibraryPreferenceModule module;
    private final Provider repositoryProvider;

    public GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(GetStateLibraryPreferenceModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateLibraryPreferenceModule module = this.module;
        // This is an unchecked cast from the raw Provider; anything that is not a
        // LibraryRepository throws ClassCastException.
        LibraryRepository repository = (LibraryRepository) repositoryProvider.get();
        module.getClass();
        // A null here raises an exception whose message names repository.
        Intrinsics.checkNotNull(repository, "repository");
        DefaultGetStateLibraryPreference.Companion.getClass();
        return new DefaultGetStateLibraryPreference(repository);
    }
}
