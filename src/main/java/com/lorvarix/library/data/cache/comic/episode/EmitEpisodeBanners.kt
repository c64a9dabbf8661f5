/*
 * Emits whatever the banner DAO returns for a comic alias and episode alias pair into the
 * receiving collector, without any filtering.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ComicEpisodeBannerEntity?>.emitEpisodeBanners(
    dao: ComicEpisodeBannerCacheDataAccessObject,
    comicAlias: String,
    episodeAlias: String
) = emit(dao.findByComicAndEpisodeAlias(comicAlias, episodeAlias))
