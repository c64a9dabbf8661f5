/*
 * Holds one locale string for a user's locale request.
 */
package com.lorvarix.library.data.remote.user.model

data class UserLocaleRequest(
    val locale: String
)
