/*
 * Holds an access token tagged as either a client or a user token, with factory helpers for each
 * kind.
 */
package com.lorvarix.api.common.model

class AuthToken(val type: Type, token: String) {
    val isUser: Boolean = type == Type.USER
    val isClient: Boolean = type == Type.CLIENT

    val rawToken: String
    var token: String = ""
        get() = "Bearer $field"
    val userToken: String?
    val notificationToken : String = "Basic YOUR_BASIC_AUTH_CREDENTIALS"

    enum class Type {
        CLIENT,
        USER
    }

    init {
        this.rawToken = token
        this.token = token
        userToken = if (isUser) {
            // This reads through the getter, so userToken stores the prefixed "Bearer" form.
            this.token
        } else null
    }

    companion object {

        fun user(token: String): AuthToken {
            return AuthToken(Type.USER, token)
        }

        fun client(token: String): AuthToken {
            return AuthToken(Type.CLIENT, token)
        }
    }
}
