/*
 * Mutable Line token holder with an ID token, an access token and an expires value.
 */
package com.lorvarix.api.legacy.model

data class LineLoginInfo(var idToken: String, var accessToken: String, var expires: Long)
