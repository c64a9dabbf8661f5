/*
 * Declares one operation that yields a flow for an episode's signed URL, given an optional token.
 */
package com.lorvarix.library.data.signedurl

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SignedUrlRepository {

    fun getSignedUrl(
        token: AuthToken?,
        comicId: Long,
        episodeId: Long,
        isAdult: Boolean,
        sequence: Long,
        firstCheckType: String
    ): Flow<*>
}
