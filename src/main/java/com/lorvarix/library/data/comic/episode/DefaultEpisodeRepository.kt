/*
 * Loads episode lists from the remote source by passing the token through authorized, and runs
 * that work on Dispatchers.IO; nothing is cached or held here.
 */
package com.lorvarix.library.data.comic.episode

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultEpisodeRepository(private val remote: EpisodeRemoteDataSource) : EpisodeRepository {

    /**
     * All seven arguments go to the remote call unchanged, and the call receives the value
     * authorized supplies as it, not the nullable token itself.
     */
    override fun loadEpisodeList(
        token: AuthToken?,
        locale: String,
        store: Store,
        adult: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<String>
    ) = authorized(token) { remote.getEpisodeInventoryGroup(it, locale, store, adult, contentAlias, episodeAlias, excludedGenres) }
        .flowOn(Dispatchers.IO)

    companion object
}
