/*
 * Emits exactly one extra-permission response into the collector. With a user id the response
 * comes from the source's API. Without one, a locally built response with null data is emitted
 * instead, so downstream steps still receive a value.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun permissionExtraEmitter(
    collector: FlowCollector<DataResponse<ComicEpisodePermissionExtraResponse>>,
    userId: Long?,
    source: DefaultComicEpisodeRemoteDataSource,
    comicAlias: String
) {
    collector.emit(
        if (userId != null) {
            // If this call throws, nothing is emitted and the exception leaves the function.
            source.getApi().getPermissionExtra(userId, comicAlias)
        } else {
            // Without a user the extra permission cannot be requested, so an empty response is emitted.
            DataResponse(
                error = 0,
                message = "User id could not be null.",
                data = null
            )
        }
    )
}
