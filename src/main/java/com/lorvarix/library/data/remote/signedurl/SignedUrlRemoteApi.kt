/*
 * Declares the suspend call that fetches signed URL queries for one episode of one content item,
 * wrapped in DataResponse, with an optional authorization value.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.response.DataResponse

interface SignedUrlRemoteApi {

    suspend fun getSignedUrlQueries(
        authHeaderValue: String?,
        contentId: Long,
        episodeId: Long,
        isPurchased: Boolean,
        imageSize: Long,
        firstCheckType: String
    ): DataResponse<SignedUrlQuery>
}
