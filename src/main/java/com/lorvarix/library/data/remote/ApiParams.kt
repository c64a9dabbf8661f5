/*
 * Holds the HTTP header names, the standard Authorization header included, as constants.
 */
package com.lorvarix.library.data.remote

object ApiParams {
    const val HEADER_ALLOW_ADULT = "X-LZ-AllowAdult"
    const val HEADER_AUTH = "Authorization"
    const val HEADER_LOCALE = "X-LZ-Locale"
}
