// Stand-in for the Kakao SDK's sign-in token (com.kakao.sdk.auth.model.OAuthToken). The stand-in sign-in never
// issues one; the type carries what the app reads.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(val accessToken: String, val accessTokenExpiresAt: Date)
