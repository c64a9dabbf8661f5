/*
 * Retrofit declaration of Twitter's two OAuth 1.0a calls. Each is a POST that sends the signed
 * header under HEADER_AUTH, with the callback or verifier passed as a query parameter.
 */
package com.lorvarix.library.data.remote.authentication.twitter

import com.lorvarix.library.data.remote.ApiParams.HEADER_AUTH
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Extends the plain interface so that Retrofit's instance can be used wherever
 * TwitterAuthenticationRemoteApi is expected.
 */
interface TwitterAuthenticationRemoteApiSpec : TwitterAuthenticationRemoteApi {

    /**
     * Resolved against Twitter's API host; the callback is where Twitter sends the user back.
     */
    @POST("oauth/request_token")
    override suspend fun requestToken(
        @Header(HEADER_AUTH) authorization: String,
        @Query("oauth_callback") callback: String
    ): String

    /**
     * Second step, run after requestToken: sends the verifier from Twitter's callback and gets
     * back the access token answer.
     */
    @POST("oauth/access_token")
    override suspend fun accessToken(
        @Header(HEADER_AUTH) authorization: String,
        @Query("oauth_verifier") verifier: String
    ): String
}
