package com.lorvarix.library.data.remote.authentication.twitter

/**
 * The two steps of Twitter's OAuth 1.0a sign-in. authorization is the whole signed OAuth header;
 * both answers are the form-encoded token strings as Twitter sends them.
 */
interface TwitterAuthenticationRemoteApi {
    suspend fun requestToken(authorization: String, callback: String): String

    suspend fun accessToken(authorization: String, verifier: String): String
}
