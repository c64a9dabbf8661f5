/*
 * Maps the signed URL call onto an HTTP GET through Retrofit annotations, sending each argument as
 * a header or query parameter.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface SignedUrlRemoteApiSpec : SignedUrlRemoteApi {

    /**
     * imageSize reaches the server as the q parameter, and a null token leaves out the
     * Authorization header.
     */
    @GET("cloudfront/signed-url/generate")
    override suspend fun getSignedUrlQueries(
        @Header("Authorization") token: String?,
        @Query("contentId") contentId: Long,
        @Query("episodeId") episodeId: Long,
        @Query("purchased") purchased: Boolean,
        @Query("q") query: Long,
        @Query("firstCheckType") firstCheckType: String
    ): DataResponse<SignedUrlQuery>
}
