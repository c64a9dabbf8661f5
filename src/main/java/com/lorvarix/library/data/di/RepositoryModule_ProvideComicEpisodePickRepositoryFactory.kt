package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource

class RepositoryModule_ProvideComicEpisodePickRepositoryFactory : c<Any> {

    private lateinit var remoteProvider: c<*>

    /**
     * Only a remote source is wired in; each get() returns a fresh instance.
     */
    override fun get(): Any = DefaultComicEpisodePickRepository(remoteProvider.get() as ComicEpisodePickRemoteDataSource)
}
