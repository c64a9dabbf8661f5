// Stand-in for the Naver ID sign-in SDK's error codes (com.navercorp.nid.oauth.NidOAuthErrorCode): none yet, and
// the user's cancel that the stand-in SDK reports.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel"),
}
