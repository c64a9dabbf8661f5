// Stand-in for the Kakao SDK's sign-in error causes (com.kakao.sdk.common.model.AuthErrorCause): the two the app
// and the stand-in use.
package com.kakao.sdk.common.model

enum class AuthErrorCause {
    AccessDenied,
    Unknown,
}
