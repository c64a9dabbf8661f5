/*
 * Passes every argument unchanged to EpisodeRepository.loadEpisodeList and runs that flow's
 * upstream work on Dispatchers.IO, adding no mapping or error handling of its own.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.comic.episode.EpisodeRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetEpisodeInventoryGroup(private val repository: EpisodeRepository) :
  GetEpisodeInventoryGroup {
  override fun getEpisodeInventoryGroup(
    authToken: AuthToken?,
    locale: String,
    store: Store,
    refreshNeeded: Boolean,
    contentAlias: String,
    episodeAlias: String,
    excludedGenres: List<String>,
  ): Flow<*> {
    // All arguments are passed by position, so their order must match loadEpisodeList's parameter
    // order.
    return repository.loadEpisodeList(
        authToken, locale, store, refreshNeeded, contentAlias, episodeAlias, excludedGenres)
      .flowOn(Dispatchers.IO)
  }

  companion object
}
