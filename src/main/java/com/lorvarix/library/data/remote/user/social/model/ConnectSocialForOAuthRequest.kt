/*
 * Carries the legacy token and secret pair; @Keep protects the field names from shrinking.
 */
package com.lorvarix.library.data.remote.user.social.model

import androidx.annotation.Keep

@Keep
data class ConnectSocialForOAuthRequest(
    val oauthToken: String,
    val oauthTokenSecret: String
)
