/*
 * Exposes signed URL queries as a Flow and takes an AuthToken, so callers don't build the
 * Authorization value themselves.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import kotlinx.coroutines.flow.Flow

interface SignedUrlRemoteDataSource {

    fun getSignedUrlQueries(
        token: AuthToken,
        contentId: Long,
        episodeId: Long,
        isPurchased: Boolean,
        imageSize: Long,
        firstCheckType: String
    ): Flow<SignedUrlQuery>
}
