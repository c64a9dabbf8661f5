/*
 * Mutable Kakao token holder with an access token and an expires value, carried by
 * KakaoLoginRequest.
 */
package com.lorvarix.api.legacy.model

data class KakaoLoginInfo(var accessToken: String, var expires: Long)
