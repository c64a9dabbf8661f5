/*
 * Supplies a DefaultEpisodeRepository through Dagger's Factory interface, built from an
 * EpisodeRemoteDataSource that the injected provider yields on each get call.
 */
package com.lorvarix.library.data.comic.episode.di;

import com.lorvarix.library.data.comic.episode.DefaultEpisodeRepository;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class EpisodeRepositoryActivityModule_ProvideEpisodeRepositoryFactory implements Factory {
    private EpisodeRepositoryActivityModule module;
    private Provider remoteProvider;

    public EpisodeRepositoryActivityModule_ProvideEpisodeRepositoryFactory(EpisodeRepositoryActivityModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The cast runs before the check, so a provider returning another type fails here with a
        // ClassCastException. A new repository is made on every call.
        EpisodeRemoteDataSource remote = (EpisodeRemoteDataSource) remoteProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultEpisodeRepository(remote);
    }
}
