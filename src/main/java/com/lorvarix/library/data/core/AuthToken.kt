package com.lorvarix.library.data.core

class AuthToken(val type: Type, val rawToken: String?) {

    /**
     * Type has two values, so exactly one of isUser and isClient is true.
     */
    val isUser: Boolean = type == Type.USER

    val isClient: Boolean = type == Type.CLIENT

    // Stores the raw token; read access yields it with the "Bearer " prefix
    @get:JvmName("getToken")
    var token: String? = rawToken
        get() = field?.let { "Bearer $it" }
        private set

    /**
     * The Authorization header value: the token with the "Bearer " prefix.
     */
    val bearerToken: String
        get() = token.orEmpty()

    @get:JvmName("getNotificationToken")
    val notificationToken = "Basic YOUR_BASIC_CREDENTIALS"

    /**
     * Holds the "Bearer "-prefixed token for USER, otherwise null.
     */
    private val userToken: String? =
        when (isUser) {
            true -> token
            false -> null
        }

    /** A signed-in user's token (not the anonymous client token). */
    fun isLoggedIn(): Boolean = isUser

    /** The same question as [isLoggedIn], under the name the web payment screen asks it. */
    fun hasAccount(): Boolean = isUser

    /** Whether the image inspector may register this device: only a signed-in user's token can. */
    fun hasInspectorAccess(): Boolean = isUser

    companion object;

    enum class Type {
        CLIENT, USER
    }
}
