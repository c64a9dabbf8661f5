// Stand-in for the Naver ID sign-in SDK (com.navercorp.nid.NaverIdLoginSDK), which no public registry serves.
// The Naver app and its sign-in page are not here: every authenticate ends as cancelled by the user, reported
// through onFailure with lastErrorCode CLIENT_USER_CANCEL; no access token is ever held.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    var lastErrorCode: NidOAuthErrorCode = NidOAuthErrorCode.NONE
        private set
    var lastErrorDescription: String? = null
        private set
    val accessToken: String? = null
    val expiresAt: Long = 0L

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {}

    // No token is ever held, so there is nothing to drop.
    fun logout() {}

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL
        lastErrorDescription = "User cancelled"
        callback.onFailure(-1, lastErrorCode.code)
    }
}
