/*
 * Queries the cached episode row for a comic alias and episode alias pair and emits it, null
 * included, into the receiving collector.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ComicEpisodeEntity?>.emitEpisode(
    dao: ComicEpisodeCacheDataAccessObject,
    comicAlias: String,
    episodeAlias: String
) = emit(dao.findByComicAndEpisodeAlias(comicAlias, episodeAlias))
