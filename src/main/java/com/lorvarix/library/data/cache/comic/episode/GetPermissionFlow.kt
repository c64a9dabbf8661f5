/*
 * Exposes one episode's permission lookup as a flow for flow-based callers.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

internal fun DefaultComicEpisodeCacheDataSource.getPermissionFlow(
  comicAlias: String,
  episodeAlias: String
): Flow<ComicEpisodePermissionEntity?> {
  return flow {
    // Queries anew on each collection and emits exactly one value, possibly null.
    emit(permissionDao.getPermission(comicAlias, episodeAlias))
  }
}
