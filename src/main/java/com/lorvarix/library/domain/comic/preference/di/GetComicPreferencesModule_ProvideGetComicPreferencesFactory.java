/*
 * Supplies a DefaultGetNullableUserComicPreference built over a ComicPreferenceRepository, which
 * is fetched from the provider on each get() call.
 */
package com.lorvarix.library.domain.comic.preference.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository;
import com.lorvarix.library.domain.comic.preference.DefaultGetNullableUserComicPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetComicPreferencesModule_ProvideGetComicPreferencesFactory implements Factory {
    private final GetComicPreferencesModule module;
    private final Provider repositoryProvider;

    public GetComicPreferencesModule_ProvideGetComicPreferencesFactory(GetComicPreferencesModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetComicPreferencesModule module = this.module;
        // The raw Provider's Object result is cast here, so a provider yielding another type fails
        // at this line.
        ComicPreferenceRepository repository = (ComicPreferenceRepository) repositoryProvider.get();
        // Null-checks the module by dereferencing it; the returned Class is unused.
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        DefaultGetNullableUserComicPreference.Companion.getClass();
        // A new instance is returned per call, with nothing kept by the factory.
        return new DefaultGetNullableUserComicPreference(repository);
    }
}
