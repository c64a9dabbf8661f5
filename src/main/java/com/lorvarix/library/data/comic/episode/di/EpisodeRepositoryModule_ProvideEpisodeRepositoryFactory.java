/*
 * Supplies a DefaultEpisodeRepository through Dagger's Factory interface from a single remote
 * provider, with the same build steps as the EpisodeRepositoryActivityModule factory in this
 * package.
 */
package com.lorvarix.library.data.comic.episode.di;

import com.lorvarix.library.data.comic.episode.DefaultEpisodeRepository;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory implements Factory {
    private final EpisodeRepositoryModule module;
    private final Provider remoteProvider;

    public EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(EpisodeRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Each get call asks the provider anew and returns a fresh repository, so any sharing of
        // the data source depends on what the provider itself returns.
        EpisodeRemoteDataSource remote = (EpisodeRemoteDataSource) remoteProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultEpisodeRepository(remote);
    }
}
