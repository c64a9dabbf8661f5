/*
 * Pairs a permission response with the payload of an extra-permission response, keeping the first
 * response whole but only the data of the second.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.response.DataResponse

@Suppress("NOTHING_TO_INLINE")
internal inline fun combinePermission(
    response: DataResponse<ComicEpisodePermissionResponse>,
    response1: DataResponse<ComicEpisodePermissionExtraResponse>
): Pair<DataResponse<ComicEpisodePermissionResponse>, ComicEpisodePermissionExtraResponse?> {
    // The extra response's error and message are dropped, and null data becomes a null second
    // element.
    return response to response1.data
}
