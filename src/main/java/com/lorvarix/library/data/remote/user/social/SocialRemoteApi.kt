/*
 * Declares three suspend calls that link a user's social service with OAuth 2 or token-and-secret
 * credentials, or unlink it, each returning the server's BaseResponse.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest

interface SocialRemoteApi {

    /**
     * Both the forwarding class and the Retrofit spec implement this type, so either can be
     * injected where it is needed.
     */
    suspend fun connectSocial(
        token: String,
        userId: Long,
        service: String,
        request: ConnectSocialForOAuth2Request
    ): BaseResponse

    suspend fun connectSocialForLegacy(
        token: String,
        userId: Long,
        service: String,
        request: ConnectSocialForOAuthRequest
    ): BaseResponse

    suspend fun deleteSocial(
        token: String,
        userId: Long,
        service: String
    ): BaseResponse

}
