/*
 * Requests signed URL queries from a remote source. The token goes through authorized, and inside
 * it the comic, episode, adult flag, sequence and check type are forwarded unchanged with the
 * value supplied as it. The resulting flow is wrapped with b0_2.flowOn and Dispatchers.IO.
 */
package com.lorvarix.library.data.signedurl

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

internal class DefaultSignedUrlRepository(
    private val remote: SignedUrlRemoteDataSource
) : SignedUrlRepository {

    /**
     * Nothing is checked or defaulted here; null tokens are left to authorized.
     */
    override fun getSignedUrl(
        token: AuthToken?,
        comicId: Long,
        episodeId: Long,
        isAdult: Boolean,
        sequence: Long,
        firstCheckType: String
    ) =
        b0_2.flowOn(authorized(token) { remote.getSignedUrlQueries(it, comicId, episodeId, isAdult, sequence, firstCheckType) }, Dispatchers.IO)

    companion object
}
