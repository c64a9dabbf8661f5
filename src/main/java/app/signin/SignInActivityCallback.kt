/*
 * Runs many small sign-in screen actions through one function object: operator picks the branch,
 * and each branch expects its own type of value. Operators 4, 5, 8, 14 and any unmatched number
 * return a SnsButtonClickListener built from a Boolean. The other branches act on SignInActivity
 * and return Unit. The transfer agreement flow spans several branches. Operator 2 reacts to the
 * fetched state and may show a full-screen dialog whose callback feeds operator 1, while operator
 * 0 handles a yes/no answer. Every branch casts value without checking, so a mismatched type
 * throws ClassCastException.
 */
package app.signin

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.screen.AccountScreen as AnalyticsEvents
import app.tracking.events.SubmitEvent as AnalyticsAction
import app.menu.NavigateUpCallback
import com.lorvarix.library.core.LorvarixLocaleType
import app.settings.TransferAgreementDialogFragment
import app.tracking.AnalyticsTracker
import app.tracking.SnsNames
import analytics3.AnalyticsEvent as AdjustEvents
import app.listitem.ButtonTitleItem2 as AnalyticsLabel
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.api.common.model.SNS
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.ui.signin.SignInActivity

class SignInActivityCallback(
    private val activity: SignInActivity,
    private val operator: Int,
) : (Any) -> Any {

    override fun invoke(value: Any): Any {

        return when (operator) {

            // Transfer agreement answer
            0 -> {
                // Only an explicit true or false acts here. A null answer matches neither branch
                // and changes nothing.
                val agreed = value as Boolean?
                if (agreed == true) {
                    // On agreement, the current legacy user is wrapped in UserInfo and passed to
                    // dispatchPendingUserInfo before adult verification is checked. State
                    // Agreement in operator 2 runs the same two steps.
                    UserInfoRegistry.dispatchPendingUserInfo(
                        UserInfo(activity.userViewModel.getLegacyUser())
                    )
                    activity.checkAdultVerification()
                } else if (agreed == false) {
                    // On refusal, a closable alert is shown. Its close button and its dismissal
                    // both get listeners built with code 0, unlike the codes 1 and 2 used below
                    // for NotAgreement and Error.
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.transfer_agreement_alert)
                        .setPositiveButton(R.string.action_close, TransferAgreementAlertClickListener(activity, 0))
                        .setOnDismissListener(TransferAgreementAlertDismissListener(activity, 0))
                        .create().show()
                }
                Unit
            }

            // Result of the transfer agreement dialog
            1 -> {
                // value must be a non-null Boolean here. It arrives from the dialog built in
                // operator 2 and becomes the sign-in view model's loading flag.
                activity.signInViewModel.setLoading(value as Boolean)
                Unit
            }

            // Transfer agreement state
            2 -> {
                // Null, and any state not listed, falls to the empty else and leaves the screen as
                // it is.
                when (value as TransferAgreementState?) {
                    TransferAgreementState.Agreement -> {
                        UserInfoRegistry.dispatchPendingUserInfo(
                            UserInfo(activity.userViewModel.getLegacyUser())
                        )
                        activity.checkAdultVerification()
                    }

                    TransferAgreementState.Early -> {
                        try {
                            // The dialog is frameless, full-screen and not cancelable, so the user
                            // leaves it only through its own callback. That callback is a new
                            // operator-1 instance, not this one.
                            val fragment: DialogFragment =
                                TransferAgreementDialogFragment { SignInActivityCallback(activity, 1)(it) }
                            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog_FullScreen)
                            fragment.isCancelable = false
                            // Any throwable from building or showing the dialog goes to
                            // onTransferAgreementFailed instead of escaping the callback.
                            fragment.show(
                                activity.supportFragmentManager,
                                TransferAgreementDialogFragment::class.simpleName
                            )
                        } catch (e: Throwable) {
                            activity.onTransferAgreementFailed()
                        }
                    }

                    TransferAgreementState.NotAgreement -> {
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(R.string.transfer_agreement_alert)
                            .setPositiveButton(R.string.action_close, TransferAgreementAlertClickListener(activity, 1))
                            .setOnDismissListener(TransferAgreementAlertDismissListener(activity, 1))
                            .create().show()
                    }

                    TransferAgreementState.Error -> {
                        // The alert has the same shape as for NotAgreement, but uses the network
                        // error message and listener code 2.
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(R.string.transfer_agreement_network_error)
                            .setPositiveButton(R.string.action_close, TransferAgreementAlertClickListener(activity, 2))
                            .setOnDismissListener(TransferAgreementAlertDismissListener(activity, 2))
                            .create().show()
                    }

                    else -> {
                    }
                }
                Unit
            }

            // Hands the pending user over and closes the screen
            3 -> {
                // The Boolean is only type-checked. Whatever its value, the user is dispatched and
                // the activity finishes.
                value as Boolean
                UserInfoRegistry.dispatchPendingUserInfo(
                    UserInfo(activity.userViewModel.getLegacyUser())
                )
                activity.finish()
                Unit
            }

            // Click listener factories for the SNS buttons
            4 -> SnsButtonClickListener(value as Boolean, activity, 0)

            // The Boolean and the code are passed straight to SnsButtonClickListener. Operator
            // numbers and listener codes do not match one to one: operators 4, 5, 8 and 14 use
            // codes 0, 1, 4 and 5, and the fallback uses 6.
            5 -> SnsButtonClickListener(value as Boolean, activity, 1)

            // Sign in completed
            6 -> {
                // value must be a Pair of an SNS and a String user id. Any other shape throws
                // before any event is tracked.
                value as Pair<*, *>
                val sns = value.first as SNS
                val userId = value.second as String
                // The Adjust event is sent only for the KOREA locale type. Any throwable from it
                // is swallowed, so the analytics tracking below still runs.
                try {
                    if (activity.locale.localeType == LorvarixLocaleType.KOREA) {
                        Adjust.trackEvent(AdjustEvent(AdjustEvents.SignIn.token))
                    }
                } catch (e: Throwable) {
                }
                AnalyticsTracker.track(
                    activity,
                    AnalyticsEvents.SignInComplete,
                    AnalyticsAction.Submit,
                    AnalyticsLabel(SnsNames.of(sns), 1)
                )
                AnalyticsTracker.setUserId(activity, userId)
                Unit
            }

            // Sign up completed
            7 -> {
                value as Pair<*, *>
                val sns = value.first as SNS
                val userId = value.second as String
                // Unlike sign in, sign up sends no Adjust event and calls trackSignUp before the
                // screen event. Both branches then set the same user id.
                AnalyticsTracker.trackSignUp()
                AnalyticsTracker.track(
                    activity,
                    AnalyticsEvents.SignUpComplete,
                    AnalyticsAction.Submit,
                    AnalyticsLabel(SnsNames.of(sns), 1)
                )
                AnalyticsTracker.setUserId(activity, userId)
                Unit
            }

            8 -> SnsButtonClickListener(value as Boolean, activity, 4)

            // Back navigation: leaves the terms screen if it is shown
            9 -> {
                // If no fragment is tagged with the canonical name of
                // TermsOfServiceAgreementFragment, normal up navigation runs. Otherwise the terms
                // fragment is removed and the sign-in layout is restored.
                val callback = value as NavigateUpCallback
                try {
                    val fragment: Fragment? = activity.supportFragmentManager
                        .findFragmentByTag(TermsOfServiceAgreementFragment::class.java.canonicalName)
                    if (fragment == null) {
                        callback.navigateUp()
                    } else {
                        activity.setTitle(R.string.common_login)
                        try {
                            // A failed removal is ignored, so the title and visibility still
                            // switch back to the sign-in layout.
                            activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                        } catch (e: Throwable) {
                        }
                        activity.updateAdultVerificationVisibility()
                        // group and content are set to opposite visibilities. With a null binding,
                        // both lines do nothing.
                        activity.binding?.group?.isVisible = true
                        activity.binding?.content?.isVisible = false
                    }
                } catch (e: Throwable) {
                    // Any other throwable, from the lookup, navigateUp, setTitle or the visibility
                    // update, closes the activity instead.
                    activity.finish()
                }
                Unit
            }

            // Shows or hides the progress dialog
            10 -> {
                // isShowing is checked first, so repeated true values do not show the dialog
                // again. dismiss is called on every false.
                if (value as Boolean) {
                    if (!activity.progressDialog.isShowing) {
                        activity.progressDialog.show()
                    }
                } else {
                    activity.progressDialog.dismiss()
                }
                Unit
            }

            // Highlights the SNS used for the last sign in
            11 -> {
                // Each known SNS passes its brand colors, icon, label and a listener from its own
                // xSignInListener(true) into showRecentSignIn. It then badges that SNS's button in
                // the container. Only Google also passes a custom background drawable.
                when (value as SNS?) {
                    SNS.Facebook -> {
                        // The cast throws ClassCastException if the factory's result is not a
                        // View.OnClickListener.
                        activity.showRecentSignIn(
                            R.color.lzc_facebook, R.color.text_grey_999,
                            R.drawable.social_media_icon_facebook, R.string.sign_in_with_facebook,
                            activity.facebookSignInListener(true) as View.OnClickListener
                        )
                        // The badge is skipped when the binding or its container is null, even
                        // though showRecentSignIn has already run.
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_facebook)
                        }
                    }

                    SNS.Twitter -> {
                        activity.showRecentSignIn(
                            R.color.lzc_twitter, R.color.text_grey_999,
                            R.drawable.social_media_icon_twitter, R.string.sign_in_with_twitter,
                            activity.twitterSignInListener(true) as View.OnClickListener
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_twitter)
                        }
                    }

                    SNS.Naver -> {
                        activity.showRecentSignIn(
                            R.color.lzc_naver, R.color.text_grey_999,
                            R.drawable.social_media_icon_naver, R.string.sign_in_with_naver,
                            activity.naverSignInListener(true) as View.OnClickListener
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_naver)
                        }
                    }

                    SNS.Google -> {
                        activity.showRecentSignIn(
                            R.color.background_100, R.color.text_grey_100,
                            R.drawable.social_media_icon_google, R.string.sign_in_with_google,
                            activity.googleSignInListener(true) as View.OnClickListener,
                            R.drawable.sign_in_recent_google_background
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_google)
                        }
                    }

                    SNS.Yahoo -> {
                        activity.showRecentSignIn(
                            R.color.lzc_yahoo, R.color.text_grey_999,
                            R.drawable.social_media_icon_yahoo, R.string.sign_in_with_yahoo,
                            activity.yahooSignInListener(true) as View.OnClickListener
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_yahoo)
                        }
                    }

                    SNS.Line -> {
                        activity.showRecentSignIn(
                            R.color.lzc_line, R.color.text_grey_999,
                            R.drawable.social_media_icon_line, R.string.sign_in_with_line,
                            activity.lineSignInListener(true) as View.OnClickListener
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_line)
                        }
                    }

                    SNS.Kakao -> {
                        activity.showRecentSignIn(
                            R.color.lzc_kakao, R.color.text_grey_000,
                            R.drawable.social_media_icon_kakao, R.string.sign_in_with_kakao,
                            activity.kakaoSignInListener(true) as View.OnClickListener
                        )
                        activity.binding?.signInSnsContainer?.let {
                            activity.showRecentBadge(it, R.id.sign_in_sns_button_kakao)
                        }
                    }

                    else -> {
                        // Null, or an SNS without its own branch, hides the recent sign-in area.
                        activity.binding?.recentSignIn?.isVisible = false
                    }
                }
                Unit
            }

            // Find password clicked
            12 -> {
                // Here value is a Context, not the activity, and the event is tracked against that
                // context.
                val context = value as Context
                AnalyticsTracker.track(
                    context,
                    AnalyticsEvents.FindPassword,
                    AnalyticsAction.Click,
                    AnalyticsLabel("\uc804\uc1a1", 0)
                )
                Unit
            }

            13 -> {
                // Only a Unit value is accepted, and it stops the sign-in view model.
                value as Unit
                activity.signInViewModel.stop()
                Unit
            }

            // The fallback also casts to Boolean, so an unknown operator with a non-Boolean value
            // throws.
            14 -> SnsButtonClickListener(value as Boolean, activity, 5)

            else -> SnsButtonClickListener(value as Boolean, activity, 6)
        }
    }
}
