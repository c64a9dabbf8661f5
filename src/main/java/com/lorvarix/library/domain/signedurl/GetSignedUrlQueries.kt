/*
 * Contract building a String flow from a nullable token, comic and episode ids, preview flag,
 * timestamp and check type.
 */
package com.lorvarix.library.domain.signedurl

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSignedUrlQueries {
    fun getSignedUrl(
        token: AuthToken?,
        comicId: Long,
        episodeId: Long,
        isPreview: Boolean,
        timestamp: Long,
        firstCheckType: String
    ): Flow<String>
}
