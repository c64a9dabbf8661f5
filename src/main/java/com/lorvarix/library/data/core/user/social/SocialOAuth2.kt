/*
 * Holds a required access token, an optional id token and an optional expiry as a SocialOAuth
 * credential. Equality, hashing and text form all cover these plus refreshToken.
 */
package com.lorvarix.library.data.core.user.social

class SocialOAuth2(
        val accessToken: String,
        val idToken: String? = null,
        val expires:Long? = null
) : SocialOAuth {
    /**
     * This is not a constructor parameter and starts as null, so it is null on every instance; it
     * still counts in equals, hashCode and toString.
     */
    val refreshToken:String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialOAuth2) return false

        if (accessToken != other.accessToken) return false
        if (idToken != other.idToken) return false
        if (refreshToken != other.refreshToken) return false
        if (expires != other.expires) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, with multiplier 31 and 0 for null, so
        // equal instances hash alike.
        var result = accessToken.hashCode()
        result = 31 * result + (idToken?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (expires?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SocialOAuth2(accessToken=$accessToken, idToken=$idToken, refreshToken=$refreshToken, expires=$expires)"
    }
}
