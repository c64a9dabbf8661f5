/*
 * Builds and sends a social login-or-sign-up request for one provider when invoked with the app's
 * AuthToken; the provider is chosen by the code fixed at construction. Each branch reads that
 * provider's credentials cached on the view model, and if they are null it returns the view
 * model's detailDataNotValidError() instead of calling the service. Otherwise it logs a start line
 * and puts the credentials, language, viewModel.store and the marketing opt-in from settings into
 * that provider's request type. It passes the service call, made with the token's bearer string,
 * through AppUtils.mapWithRetryCode. The result type is Any because a branch returns either that
 * mapped call or the error value.
 */
package app.signin

import android.os.Bundle
import app.common.CommonUtils
import app.support.AppUtils
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.api.legacy.model.GoogleLoginInfo
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.KakaoLoginRequest
import com.lorvarix.api.legacy.model.LineLoginInfo
import com.lorvarix.api.legacy.model.LineLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.api.legacy.model.TwitterLoginInfo
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.api.legacy.model.YahooLoginRequest
import com.lorvarix.library.data.core.AuthToken

// provider: 0 Facebook, 1 Naver, 2 Yahoo, 3 Google, 4 Twitter, 5 LINE, anything else Kakao
class SocialSignUpLambda(
        private val viewModel: SocialAccountViewModel,
        private val language: String,
        private val settings: Bundle,
        private val provider: Int) : Function1<AuthToken, Any> {
    /**
     * Dispatches only on provider; authToken is used only for its bearerToken, which authorizes
     * whichever service call runs.
     */
    override fun invoke(authToken: AuthToken): Any {
        return when (provider) {
            0 -> {
                // Facebook needs the cached login result; with none, the elvis falls through to
                // detailDataNotValidError() and no request is sent.
                viewModel.facebookLoginResult?.let { loginResult ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Facebook Sign Up""")

                    // The SDK expiry Date is sent as epoch milliseconds in string form; for
                    // example, a Date 1000 ms after the epoch becomes "1000".
                    val authTokenData = hashMapOf("accessToken" to loginResult.accessToken.token,
                            "expires" to loginResult.accessToken.expires.time.toString())

                    // The bundle flag marketing_push_agreement is sent under the marketingEmail
                    // key; a missing flag counts as false, so no opt-in is reported.
                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = FacebookLoginRequest(authTokenData, language, viewModel.store, agreements = userOptData)

                    // Uses the same retry code 2 and label string as every other branch; only the
                    // service method and the request body differ.
                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithFacebook(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            1 -> {
                // Naver and Yahoo credentials are passed through as cached, without being
                // rewrapped, unlike Google, Twitter, LINE and Kakao.
                viewModel.naverLoginInfo?.let { loginInfo ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Naver Sign Up""")

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = NaverLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithNaver(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            2 -> {
                viewModel.yahooLoginInfo?.let { loginInfo ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Yahoo Sign Up""")

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = YahooLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithYahoo(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            3 -> {
                // Google sends only the account's ID token; a null token becomes an empty string
                // instead of aborting, so the request still goes out.
                viewModel.googleAccount?.let { googleSignInAccount ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Google Sign Up""")

                    val loginInfo = GoogleLoginInfo(googleSignInAccount.idToken ?: "")

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = GoogleLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithGoogle(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            4 -> {
                // Twitter uses the cached token and secret pair; both go into TwitterLoginInfo in
                // that order.
                viewModel.twitterAuthToken?.let { twitterToken ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Twitter Sign Up""")

                    val loginInfo = TwitterLoginInfo(twitterToken.token, twitterToken.secret)

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = TwitterLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithTwitter(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            5 -> {
                viewModel.lineLoginInfo?.let { loginInfo ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start LINE Sign Up""")

                    // The new LineLoginInfo shadows the lambda's loginInfo and copies its ID
                    // token, access token and expiry into the request model.
                    val loginInfo = LineLoginInfo(loginInfo.idToken, loginInfo.accessToken, loginInfo.expires)

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = LineLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithLine(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
            else -> {
                // Any unmatched provider code, including negative values and values above 5,
                // reaches Kakao, so a wrong code sends a Kakao request or returns its error.
                viewModel.kakaoLoginInfo?.let { loginInfo ->
                    CommonUtils.logCrashlytics("""[SocialAccountViewModel] Start Kakao Sign Up""")

                    // Only the Kakao access token and expiry are copied into the request model.
                    val loginInfo = KakaoLoginInfo(loginInfo.accessToken, loginInfo.expires)

                    val userOptData = hashMapOf("marketingEmail" to settings.getBoolean("marketing_push_agreement", false))

                    val body = KakaoLoginRequest(loginInfo, language, viewModel.store, agreements = userOptData)

                    AppUtils.mapWithRetryCode(2, viewModel.repository.service.loginOrSignUpWithKakao(authToken.bearerToken, body), "service.loginOrSignUpWit\u2026(SingleOperatorMapData())")
                } ?: viewModel.detailDataNotValidError()
            }
        }
    }
}
