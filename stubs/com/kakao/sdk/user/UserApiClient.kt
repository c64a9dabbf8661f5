// Stand-in for the Kakao SDK's user client (com.kakao.sdk.user.UserApiClient), which no public registry serves.
// KakaoTalk is never installed here, and a Kakao account sign-in ends as if the user cancelled it: the callback
// gets no token and an AuthError with reason AccessDenied. Callbacks may return any value (the app hands in
// general function objects).
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Any?) {
        callback(null, AuthError(400, AuthErrorCause.AccessDenied, "KakaoTalk is not installed"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Any?) {
        callback(null, AuthError(400, AuthErrorCause.AccessDenied, "User cancelled"))
    }

    fun logout(callback: (Throwable?) -> Any?) {
        callback(null)
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
