/*
 * Holds a token and its token secret as a SocialOAuth credential. Equality, hashing and text form
 * all derive from both strings.
 */
package com.lorvarix.library.data.core.user.social

class SocialOAuthForLegacy(
        val token: String,
        val tokenSecret: String
) : SocialOAuth {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialOAuthForLegacy) return false

        if (token != other.token) return false
        if (tokenSecret != other.tokenSecret) return false

        return true
    }

    override fun hashCode(): Int {
        // Both strings are non-null, so hashing needs no null handling; 31 mixes the two hashes in
        // a fixed order.
        var result = token.hashCode()
        result = 31 * result + tokenSecret.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialOAuthForLegacy(token=$token, tokenSecret=$tokenSecret)"
    }
}
