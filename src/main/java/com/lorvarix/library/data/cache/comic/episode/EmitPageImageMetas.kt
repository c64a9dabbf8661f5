/*
 * Emits the image metadata for page reading by passing false as the third argument of
 * getImageMetas. The scroll variant of the same query passes true.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<ComicEpisodeImageMetaEntity>?>.emitPageImageMetas(
        dao: ComicEpisodeImageMetaCacheDataAccessObject,
        comicAlias: String,
        episodeAlias: String
) = emit(dao.getImageMetas(comicAlias, episodeAlias, false))
