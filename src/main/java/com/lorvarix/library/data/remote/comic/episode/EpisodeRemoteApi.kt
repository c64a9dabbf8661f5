/*
 * Declares the two remote calls that fetch an episode's inventory group with a ComicViewExtra
 * payload, one for adult-allowed requests and one for the rest. Both take the same raw token,
 * locale, store, alias and optional comma-joined genre strings.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

interface EpisodeRemoteApi {

    suspend fun getEpisodeInventoryGroup(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>

    suspend fun getEpisodeInventoryGroupAdult(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>
}
