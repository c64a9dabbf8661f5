/*
 * Starts one SNS provider's sign-in flow when its button is clicked, chosen by snsType: 0
 * Facebook, 1 Google, 2 Kakao, 3 Line, 4 Naver, 5 Twitter, any other value Yahoo. Each branch
 * first logs the click, and also a recent sign-in submit when withRecentSignIn is set. It then
 * hands control to the provider SDK or to an activity, and the result comes back to SignInActivity
 * through its callbacks or onActivityResult.
 */
package app.signin

import android.content.Intent
import android.view.View
import auth.AuthorizationRejectedException
import auth.AuthorizationUnsuccessfulException
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.api.common.model.SNS
import com.lorvarix.auth.ui.yahoo.YahooAuthActivity
import com.lorvarix.comics.R
import com.lorvarix.ui.signin.SignInActivity
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.navercorp.nid.NaverIdLoginSDK

class SnsLoginClickListener(
  private val withRecentSignIn: Boolean,
  private val activity: SignInActivity,
  private val snsType: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (snsType) {
      0 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Facebook)
        activity.logSignInClick(activity, SNS.Facebook)
        with(activity.facebookLoginManager) {
          // The callback is registered on every click, before login starts, so the activity
          // receives the Facebook result.
          registerCallback(activity.callbackManager.value, activity)
          logInWithReadPermissions(activity, listOf("public_profile", "email"))
        }
      }

      1 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Google)
        activity.logSignInClick(activity, SNS.Google)
        activity.googleSignInClient.run {
          // The result returns to the activity's onActivityResult under this request code.
          activity.startActivityForResult(signInIntent, 36866)
        }

      }

      2 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Kakao)
        activity.logSignInClick(activity, SNS.Kakao)

        // Only exceptions thrown while starting login are caught here, and each is reported as a
        // rejected authorization.
        kotlin.runCatching {
          // Prefers the installed KakaoTalk app and otherwise falls back to Kakao account login;
          // both report to the same callback.
          if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
            UserApiClient.instance.loginWithKakaoTalk(activity, callback = activity.kakaoLoginLazy.value)

          } else {
            UserApiClient.instance.loginWithKakaoAccount(activity, callback = activity.kakaoLoginLazy.value)

          }
        }.onFailure {
          activity.handleError(AuthorizationRejectedException())

        }

      }

      3 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Line)
        activity.logSignInClick(activity, SNS.Line)
        kotlin.runCatching {
          val intentLogInDefault = LineLoginApi.getLoginIntent(
            activity,
            "YOUR_LINE_CHANNEL_ID",
            LineAuthenticationParams.Builder()
              .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
              .botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
              .build()
          )

          // A failure while building the intent or starting the activity is reported as an
          // unsuccessful authorization.
          activity.startActivityForResult(intentLogInDefault, 259)

        }.onFailure {
          activity.handleError(AuthorizationUnsuccessfulException())
        }
      }

      4 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Naver)
        activity.logSignInClick(activity, SNS.Naver)

        NaverIdLoginSDK.apply {
          // The SDK is initialized on every click, right before authenticate.
          initialize(
            activity,
            "YOUR_NAVER_CLIENT_ID",
            "YOUR_NAVER_CLIENT_SECRET",
            activity.getString(R.string.common_application_name)
          )
          authenticate(activity, activity.naverLoginLazy.value )
        }
      }

      5 -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Twitter)
        activity.logSignInClick(activity, SNS.Twitter)
        activity.twitterAuthClient.authorize(activity, activity.twitterLoginLazy.value )
      }

      else -> {
        if (withRecentSignIn) activity.logRecentSignInSubmit(activity, SNS.Yahoo)
        activity.logSignInClick(activity, SNS.Yahoo)
        // The Yahoo flow runs in its own activity and returns through onActivityResult.
        activity.startActivityForResult(
          Intent(activity, YahooAuthActivity::class.java),
          258
        )
      }

    }
  }

}
