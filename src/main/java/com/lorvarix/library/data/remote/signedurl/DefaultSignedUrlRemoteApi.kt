/*
 * Implements SignedUrlRemoteApi by forwarding each call to the annotated spec, with every argument
 * in the same order, and returns the spec's DataResponse unchanged.
 */
package com.lorvarix.library.data.remote.signedurl

internal class DefaultSignedUrlRemoteApi(private val spec: SignedUrlRemoteApiSpec) : SignedUrlRemoteApi {

    override suspend fun getSignedUrlQueries(
        authHeaderValue: String?,
        contentId: Long,
        episodeId: Long,
        isPurchased: Boolean,
        imageSize: Long,
        firstCheckType: String
    ) = spec.getSignedUrlQueries(authHeaderValue, contentId, episodeId, isPurchased, imageSize, firstCheckType)

    companion object
}
