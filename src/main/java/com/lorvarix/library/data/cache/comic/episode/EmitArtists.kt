/*
 * Looks up the artist rows cached for a comic alias and emits the result, which may be null, into
 * the receiving collector.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<ComicEpisodeArtistEntity>?>.emitArtists(
    dao: ComicEpisodeArtistCacheDataAccessObject,
    comicAlias: String
) = emit(dao.findByComicAlias(comicAlias))
