/*
 * Contract for loading one episode group; callers get a star-projected Flow<*> and must learn the
 * element type from the implementation.
 */
package com.lorvarix.library.data.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EpisodeRepository {
    fun loadEpisodeList(
        token: AuthToken?,
        locale: String,
        store: Store,
        adult: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<String>
    ): Flow<*>
}
