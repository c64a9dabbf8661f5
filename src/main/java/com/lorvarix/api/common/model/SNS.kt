/*
 * Maps a provider name string to the SNS enum. Case is ignored, and any unknown name falls back to
 * None.
 */
package com.lorvarix.api.common.model

import java.util.Locale

/**
 * value is all lower case
 */
enum class SNS(val value: String) {
  Email("email"), Facebook("facebook"), Twitter("twitter"), Naver("naver"), Yahoo("yahoojapan"),
  Google("google"), Kakao("kakao"), Line("line"), None("none") }

fun String.toSNS(): SNS {
    // The input is lowercased first, so "Google" and "GOOGLE" both match.
    return when (lowercase(Locale.getDefault())) {
        SNS.Email.value -> SNS.Email
        SNS.Facebook.value -> SNS.Facebook
        SNS.Twitter.value -> SNS.Twitter
        SNS.Naver.value -> SNS.Naver
        "yahoo", SNS.Yahoo.value -> SNS.Yahoo
        SNS.Google.value -> SNS.Google
        SNS.Kakao.value -> SNS.Kakao
        SNS.Line.value -> SNS.Line
        else -> SNS.None
    }
}
