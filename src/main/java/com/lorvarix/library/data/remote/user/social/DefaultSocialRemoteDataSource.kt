/*
 * Links or unlinks a user's social account through a remote API, returning the work as cold Kotlin
 * Flows. setSocial first runs a guest check on the IO dispatcher, then uses flatMapLatest to pick
 * a path: with no OAuth data it deletes the link, otherwise it connects using OAuth2 or legacy
 * token fields. Each path passes the API result through checkResponse and then emits the service
 * it was given. Nothing runs until the returned flow is collected.
 */
package com.lorvarix.library.data.remote.user.social

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.core.user.social.SocialOAuth2
import com.lorvarix.library.data.core.user.social.SocialOAuthForLegacy
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuth2Request
import com.lorvarix.library.data.remote.user.social.model.ConnectSocialForOAuthRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no state beyond the injected API, so one instance can serve many concurrent setSocial
 * calls.
 */
class DefaultSocialRemoteDataSource(
    private val api: SocialRemoteApi
) : SocialRemoteDataSource {

    /**
     * The resulting flow emits the given service, not data from the response, so callers learn
     * only that the request got through checkResponse.
     */
    override fun setSocial(
        token: AuthToken,
        userId: Long,
        service: User.Social,
        oAuth: SocialOAuth?,
        socialOnlyForClearSocial: Boolean?
    ): Flow<User.Social> {

        return flow {
            // If this check throws, the exception ends the flow before any API request is made.
            d0_2.checkGuest(token, HttpError.Companion)
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {

                // Without OAuth parameters the social link is removed
                if (oAuth == null) {
                    val deleteResponse = flow { emit(true) }
                        .map {
                            // Only an explicit false lets the delete go ahead; null and true both
                            // throw Forbidden, so a caller that passes null cannot unlink.
                            if (socialOnlyForClearSocial != false) {
                                throw HttpError.Forbidden("403 Forbidden: User not having password for account.")
                            } else {
                                it
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .map { api.deleteSocial(token.bearerToken, userId, service.value) }
                        .checkResponse()
                    // Dropping the response here means the emitted value is always the input
                    // service, e.g. passing service X emits X.
                    deleteResponse.map { service }
                } else {
                    flow { emit(true) }.flatMapLatest {
                        // Only SocialOAuth2 and SocialOAuthForLegacy are handled; any other
                        // SocialOAuth subtype throws IllegalArgumentException when the flow is
                        // collected.
                        when (oAuth) {
                            is SocialOAuth2 -> {
                                // The API call runs inside the flow builder, so it happens on the
                                // collector's dispatcher.
                                val connectResponse = flow {
                                    emit(
                                        api.connectSocial(
                                            token.bearerToken,
                                            userId,
                                            service.value,
                                            ConnectSocialForOAuth2Request(
                                                oAuth.accessToken,
                                                oAuth.idToken,
                                                oAuth.refreshToken,
                                                oAuth.expires
                                            )
                                        )
                                    )
                                }.checkResponse(mapOf(1408 to HttpError.Forbidden("Already connected to a different account.")))
                                connectResponse.map { service }
                            }
                            is SocialOAuthForLegacy -> {
                                // Legacy connections send only a token and a token secret, without
                                // the expiry or refresh fields of the OAuth2 request.
                                val connectResponse = flow {
                                    emit(
                                        api.connectSocialForLegacy(
                                            token.bearerToken,
                                            userId,
                                            service.value,
                                            ConnectSocialForOAuthRequest(
                                                oAuth.token,
                                                oAuth.tokenSecret
                                            )
                                        )
                                    )
                                }.checkResponse(mapOf(1408 to HttpError.Forbidden("Already connected to a different account.")))
                                connectResponse.map { service }
                            }
                            else -> throw IllegalArgumentException("Unsupported OAuth parameters.")
                        }
                    }
                }
            }
    }

    companion object
}
