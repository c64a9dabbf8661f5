/*
 * Supplies a DefaultComicPreferenceRepository through Dagger's Factory interface, wrapping the
 * ComicPreferenceRemoteDataSource that the injected provider produces; no cache source takes part.
 */
package com.lorvarix.library.data.comic.preference.di;

import com.lorvarix.library.data.comic.preference.DefaultComicPreferenceRepository;
import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory implements Factory {
    private final ComicPreferenceRepositoryModule module;

    private final Provider remoteProvider;

    public ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(
            ComicPreferenceRepositoryModule module,
            Provider remoteProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The steps run in a fixed order: fetch and cast, check under the name remote, then
        // construct. A provider error or a wrong type stops get before any repository exists, and
        // every successful call returns a new one.
        ComicPreferenceRemoteDataSource remote = (ComicPreferenceRemoteDataSource) remoteProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultComicPreferenceRepository(remote);
    }
}
