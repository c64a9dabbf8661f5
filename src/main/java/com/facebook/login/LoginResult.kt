package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/** このクラスはログインの結果を保持します。 */
data class LoginResult @JvmOverloads constructor(
    /** ログインしたユーザーのアクセストークン。 */
    val accessToken: AccessToken,
    /** 認証トークン。 */
    val authenticationToken: AuthenticationToken? = null,
    /** 最近付与された一連の権限。 */
    val recentlyGrantedPermissions: Set<String>,
    /** 最近拒否された一連の権限。 */
    val recentlyDeniedPermissions: Set<String>
)
