/*
 * Maps each SocialRemoteApi call onto an HTTP request for Retrofit. The token goes unchanged into
 * the Authorization header, so any prefix must already be in the string. userId and service fill
 * the path segments, and request models become the body through the configured converter. Because
 * the interface extends SocialRemoteApi, the generated implementation can serve that interface
 * directly.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SocialRemoteApiSpec : SocialRemoteApi {

    @POST("users/{userId}/connections/{service}")
    override suspend fun connectSocial(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("service") service: String,
        @Body request: ConnectSocialForOAuth2Request
    ): BaseResponse

    /**
     * Shares the POST path with connectSocial; the chosen method alone decides whether a
     * token-and-secret body or an OAuth 2 body is sent.
     */
    @POST("users/{userId}/connections/{service}")
    override suspend fun connectSocialForLegacy(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("service") service: String,
        @Body request: ConnectSocialForOAuthRequest
    ): BaseResponse

    /**
     * Sends no body; for a suspend Retrofit method returning BaseResponse, a non-2xx status throws
     * HttpException instead of returning.
     */
    @DELETE("users/{userId}/connections/{service}")
    override suspend fun deleteSocial(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("service") service: String
    ): BaseResponse

}
