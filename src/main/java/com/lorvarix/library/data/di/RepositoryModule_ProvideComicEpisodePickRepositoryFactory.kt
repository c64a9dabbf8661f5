/*
 * Each get() call yields a new DefaultComicEpisodePickRepository backed only by the pick remote
 * data source from remoteProvider, whose star-projected result the cast narrows.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource

class RepositoryModule_ProvideComicEpisodePickRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<*>

    override fun get(): Any = DefaultComicEpisodePickRepository(remoteProvider.get() as ComicEpisodePickRemoteDataSource)
}
