/*
 * Turns a provider's login data plus the app's AuthToken into the matching backend login request,
 * returned as a Single. snsType picks the branch: 0 Facebook, 1 Naver, 2 Twitter, 3 Yahoo, 4 Line,
 * any other value Kakao, which is not the numbering SnsLoginClickListener uses. loginInfo must be
 * the type that branch casts to, or the cast throws ClassCastException. Every request carries the
 * token's bearer value, the locale and viewModel.store, and passes through
 * AppUtils.mapWithRetryCode.
 */
package app.signin

import com.facebook.login.LoginResult
import app.support.AppUtils
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.KakaoLoginRequest
import com.lorvarix.api.legacy.model.LineLoginInfo
import com.lorvarix.api.legacy.model.LineLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.api.legacy.model.TwitterLoginInfo
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.api.legacy.model.YahooLoginInfo
import com.lorvarix.api.legacy.model.YahooLoginRequest
import com.lorvarix.library.data.core.AuthToken
import com.twitter.sdk.android.core.TwitterAuthToken
import io.reactivex.Single

/**
 * Acts as a function, so it can be passed wherever an AuthToken-to-Single mapping is expected.
 */
class SocialLoginMapper(val viewModel: SocialAccountViewModel, private val loginInfo: Any, private val locale: String, private val snsType: Int) : (AuthToken) -> Single<*> {

    override fun invoke(t: AuthToken): Single<*> {
        return mapToLoginSingle(t)
    }

    fun mapToLoginSingle(t: AuthToken): Single<*> {
        return when (snsType) {
            0 -> {
                (loginInfo as LoginResult).run {
                    // The Facebook, Naver, Twitter and Yahoo branches keep their login data on the
                    // view model; Line and Kakao do not.
                    viewModel.facebookLoginResult = this
                    // Sends the access token and its expiry, written as the Date's millisecond
                    // value in text.
                    viewModel.repository.service.loginWithFacebook(
                        t.bearerToken,
                        FacebookLoginRequest(
                            hashMapOf("accessToken" to accessToken.token, "expires" to accessToken.expires.time.toString()),
                            locale,
                            viewModel.store
                        )
                    ).let { AppUtils.mapWithRetryCode(2, it, "") }

                }
            }

            1 -> {
                (loginInfo as NaverLoginInfo).run {
                    viewModel.naverLoginInfo = this
                    viewModel.repository.service.loginWithNaver(t.bearerToken, NaverLoginRequest(this, locale, viewModel.store)).let { AppUtils.mapWithRetryCode(2, it, "") }
                }

            }

            2 -> {
                (loginInfo as TwitterAuthToken).run {
                    viewModel.twitterAuthToken = this

                    // Only the token and secret of the Twitter credential are sent.
                    viewModel.repository.service.loginWithTwitter(t.bearerToken, TwitterLoginRequest(TwitterLoginInfo(token, secret), locale, viewModel.store)).let { AppUtils.mapWithRetryCode(2, it, "") }
                }

            }

            3 -> {
                (loginInfo as YahooLoginInfo).run {
                    viewModel.yahooLoginInfo = this

                    viewModel.repository.service.loginWithYahoo(t.bearerToken, YahooLoginRequest(this, locale, viewModel.store)).let { AppUtils.mapWithRetryCode(2, it, "") }
                }

            }

            4 -> {
                viewModel.repository.service.loginWithLine(t.bearerToken, LineLoginRequest(loginInfo as LineLoginInfo, locale, viewModel.store)).let { AppUtils.mapWithRetryCode(2, it, "") }
            }

            else -> {
                // Kakao also catches every unmatched snsType, so a wrong code reaches here and
                // fails the cast unless loginInfo is KakaoLoginInfo.
                viewModel.repository.service.loginWithKakao(t.bearerToken, KakaoLoginRequest(loginInfo as KakaoLoginInfo, locale, viewModel.store)).let { AppUtils.mapWithRetryCode(2, it, "") }
            }

        }

    }

}
