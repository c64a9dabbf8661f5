/*
 * Carries OAuth 2 connect tokens; only accessToken is non-null, and @Keep protects its names from
 * shrinking.
 */
package com.lorvarix.library.data.remote.user.social.model

import androidx.annotation.Keep

@Keep
data class ConnectSocialForOAuth2Request(

    val accessToken: String,

    val idToken: String?,

    val refreshToken: String?,

    val expires: Long?

)
