// Stand-in for the Kakao SDK's error base class (com.kakao.sdk.common.model.KakaoSdkError).
package com.kakao.sdk.common.model

sealed class KakaoSdkError(message: String?) : RuntimeException(message)
