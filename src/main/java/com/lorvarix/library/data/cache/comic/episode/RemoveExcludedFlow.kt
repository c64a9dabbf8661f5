/*
 * Prunes a comic's cached episode data to the listed episode aliases, emitting true once done.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultComicEpisodeCacheDataSource.removeExcludedFlow(
  comicAlias: String,
  episodeAliases: List<String>
): Flow<Boolean> {
  return flow {
    episodeDao.deleteExcept(comicAlias, episodeAliases)
    // Unlike the other steps, this clears every artist of the comic regardless of the kept
    // aliases.
    artistDao.deleteByComicAlias(comicAlias)
    imageMetaDao.deleteStaleImageMetas(comicAlias, episodeAliases)
    bannerDao.deleteExcept(comicAlias, episodeAliases)
    synopsisDao.deleteStaleSynopses(comicAlias, episodeAliases)
    emit(true)
  }
}
