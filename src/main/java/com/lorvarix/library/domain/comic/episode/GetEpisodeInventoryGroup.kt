/*
 * Contract for loading an episode list as a flow; authToken may be null, and excludedGenres names
 * genres to leave out.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetEpisodeInventoryGroup {
  fun getEpisodeInventoryGroup(
    authToken: AuthToken?,
    locale: String,
    store: Store,
    refreshNeeded: Boolean,
    contentAlias: String,
    episodeAlias: String,
    excludedGenres: List<String>,
  ): Flow<*>
}
