/*
 * Holds an access token and its expires value for login.
 */
package com.lorvarix.api.legacy.model

data class YahooLoginInfo(
    var accessToken: String,
    var expires: Long
)
