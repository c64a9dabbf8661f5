/*
 * Emits the image metadata for scroll reading by passing true as the third argument of
 * getImageMetas. The page variant of the same query passes false.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<ComicEpisodeImageMetaEntity>?>.emitScrollImageMetas(
        dao: ComicEpisodeImageMetaCacheDataAccessObject,
        comicAlias: String,
        episodeAlias: String
) = emit(dao.getImageMetas(comicAlias, episodeAlias, true))
