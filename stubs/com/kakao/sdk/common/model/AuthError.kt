// Stand-in for the Kakao SDK's sign-in error (com.kakao.sdk.common.model.AuthError): HTTP status and cause.
package com.kakao.sdk.common.model

class AuthError(val statusCode: Int, val reason: AuthErrorCause, message: String?) : KakaoSdkError(message)
