/*
 * Adapts the Retrofit endpoint interface to SocialRemoteApi by forwarding each call, with its
 * arguments unchanged, to the injected spec. Callers depend on SocialRemoteApi while the HTTP
 * mapping stays in SocialRemoteApiSpec. No state is kept between calls.
 */
package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest
import javax.inject.Inject

class DefaultSocialRemoteApi @Inject constructor(
    private val spec: SocialRemoteApiSpec
) : SocialRemoteApi {

    /**
     * Sends OAuth 2 credentials; the spec posts them to the same path that connectSocialForLegacy
     * uses, so only the body type tells the two apart.
     */
    override suspend fun connectSocial(
        token: String,
        userId: Long,
        service: String,
        request: ConnectSocialForOAuth2Request
    ): BaseResponse =
        spec.connectSocial(token, userId, service, request)

    override suspend fun connectSocialForLegacy(
        token: String,
        userId: Long,
        service: String,
        request: ConnectSocialForOAuthRequest
    ): BaseResponse =
        spec.connectSocialForLegacy(token, userId, service, request)

    override suspend fun deleteSocial(
        token: String,
        userId: Long,
        service: String
    ): BaseResponse =
        spec.deleteSocial(token, userId, service)

    companion object

}
