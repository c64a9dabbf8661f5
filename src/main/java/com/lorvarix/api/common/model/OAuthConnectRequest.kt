/*
 * Holds an OAuth token and secret; isValid never returns false: it throws IllegalArgumentException
 * when either value is empty and returns true otherwise.
 */
package com.lorvarix.api.common.model

data class OAuthConnectRequest(val oauthToken: String,
                               val oauthTokenSecret: String) : AccountConnector {
    override fun isValid(): Boolean {
        if (oauthToken.isEmpty()) {
            throw IllegalArgumentException("oauthToken is null or emtpy")
        }
        if (oauthTokenSecret.isEmpty()) {
            throw IllegalArgumentException("oauthTokenSecret is null or emtpy")
        }
        return true
    }
}
