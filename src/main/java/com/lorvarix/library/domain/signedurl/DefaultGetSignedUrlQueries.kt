/*
 * Implements GetSignedUrlQueries by passing all six arguments, a nullable token included, in order
 * to the signed-URL repository, with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.signedurl

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.signedurl.SignedUrlRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetSignedUrlQueries(
    private val repository: SignedUrlRepository
) : GetSignedUrlQueries {
    override fun getSignedUrl(
        token: AuthToken?,
        comicId: Long,
        episodeId: Long,
        isPreview: Boolean,
        timestamp: Long,
        firstCheckType: String
    ): Flow<String> =
        (repository.getSignedUrl(
            token,
            comicId,
            episodeId,
            isPreview,
            timestamp,
            firstCheckType
        ) as Flow<String>).flowOn(Dispatchers.IO)

    companion object
}
