/*
 * Holds a Naver access token together with its expires value.
 */
package com.lorvarix.api.legacy.model

data class NaverLoginInfo(
    val accessToken: String,
    val expires: Long
)
