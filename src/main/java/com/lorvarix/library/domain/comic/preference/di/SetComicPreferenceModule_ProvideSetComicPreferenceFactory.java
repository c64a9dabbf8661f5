/*
 * Provides a DefaultSetComicPreference over a ComicPreferenceRepository. Each get() repeats the
 * provider lookup, the module and repository null checks, and the construction.
 */
package com.lorvarix.library.domain.comic.preference.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository;
import com.lorvarix.library.domain.comic.preference.DefaultSetComicPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetComicPreferenceModule_ProvideSetComicPreferenceFactory implements Factory {
    private final SetComicPreferenceModule module;
    private final Provider repositoryProvider;

    public SetComicPreferenceModule_ProvideSetComicPreferenceFactory(SetComicPreferenceModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetComicPreferenceModule module = this.module;
        // Fetched and cast before any null check runs.
        ComicPreferenceRepository repository = (ComicPreferenceRepository) repositoryProvider.get();
        module.getClass();
        // Throws, naming repository, when the provider returned null.
        Intrinsics.checkNotNull(repository, "repository");
        DefaultSetComicPreference.Companion.getClass();
        // Returns a distinct object on every call.
        return new DefaultSetComicPreference(repository);
    }
}
