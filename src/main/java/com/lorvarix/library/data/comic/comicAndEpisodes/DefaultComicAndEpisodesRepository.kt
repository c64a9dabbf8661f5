/*
 * Implements comic-and-episode lookup by calling a single remote data source with the alias and a
 * boolean flag, running its upstream on Dispatchers.IO.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultComicAndEpisodesRepository(
    private val remote: ComicAndEpisodesDataSource
) : ComicAndEpisodesRepository {

    /**
     * The isAdult argument is passed on as the source's withExpired argument, and the alias is
     * forwarded as given.
     */
    override fun getComicAndEpisodes(
        comicAlias: String,
        isAdult: Boolean
    ) = remote.getComicAndEpisodes(
        comicAlias = comicAlias,
        withExpired = isAdult
    ).flowOn(Dispatchers.IO)

    companion object
}
