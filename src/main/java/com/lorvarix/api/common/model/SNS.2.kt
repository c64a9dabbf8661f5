package com.lorvarix.api.common.model

import java.util.Locale

/**
 * Lowercases with the device's default locale; any unmatched input, including empty, yields None.
 */
fun String.toSNS(): SNS {
    return when (toLowerCase(Locale.getDefault())) {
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
