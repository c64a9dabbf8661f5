/*
 * Takes the outcome of a Kakao SDK login as a token-or-error pair and routes it back into
 * SignInActivity. An AuthError with status 302 and cause Unknown starts a second attempt through
 * Kakao account login, reusing the callback the activity holds in kakaoLoginLazy. Any other error,
 * a throw while starting that retry, or a null token ends in handleError with
 * AuthorizationRejectedException. A token is wrapped in KakaoLoginInfo and passed to
 * launchSocialLogin.
 */
package app.signin

import app.actions.DispatchLambda

import auth.AuthorizationRejectedException
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.ui.signin.SignInActivity

class KakaoLoginCallback(private val activity: SignInActivity) : (OAuthToken?, Throwable?) -> Unit {

    override fun invoke(token: OAuthToken?, throwable: Throwable?) {
        when {
            throwable != null -> {
                // Falls back to the Kakao account login for this error
                if (throwable is AuthError
                    && throwable.statusCode == 302
                    && (throwable.reason == AuthErrorCause.Unknown)
                ) {
                    runCatching {
                        UserApiClient.instance.loginWithKakaoAccount(activity, callback = activity.kakaoLoginLazy.value)
                    }.onFailure {
                        activity.handleError(AuthorizationRejectedException())
                    }
                } else {
                    activity.handleError(AuthorizationRejectedException())
                }
            }

            else -> {
                if (token != null) {
                    // The expiry is passed as epoch milliseconds, taken from the token's expiry
                    // Date.
                    val info = KakaoLoginInfo(token.accessToken, token.accessTokenExpiresAt.time)
                    activity.launchSocialLogin(DispatchLambda(20, activity, info))
                } else {
                    activity.handleError(AuthorizationRejectedException())
                }
            }
        }
    }
}
