/*
 * Declares the typed episode lookup: it takes an AuthToken, a Store and a genre list, and returns
 * a Flow of the episode's ComicViewExtra, with allowAdult choosing the endpoint.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EpisodeRemoteDataSource {

    fun getEpisodeInventoryGroup(
        token: AuthToken,
        locale: String,
        store: Store,
        allowAdult: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<String>
    ): Flow<ComicViewExtra>
}
