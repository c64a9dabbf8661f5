// Stand-in for the Naver ID sign-in SDK's result callback (com.navercorp.nid.oauth.OAuthLoginCallback).
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
