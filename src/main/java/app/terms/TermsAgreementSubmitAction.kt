/*
 * Runs when the terms agreement is submitted. It reads the marketing push agreement from the
 * fragment's view model and writes it into the shared sign-up request. Under a SignInActivity it
 * hands off to social login; otherwise it logs a click event and navigates to the email sign-up
 * step.
 */
package app.terms

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import app.actions.DispatchLambda
import app.listitem.ButtonNameItem
import app.screen.SignUpStep
import app.signup.SignUpRequest
import app.tracking.events.SubmitKind
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.ui.signin.SignInActivity

class TermsAgreementSubmitAction(private val fragment: TermsOfServiceAgreementFragment):
    Function0<Unit> {
    override fun invoke() {
        // A null value and false are both recorded as false.
        val agreedMarketing = fragment.getViewModel().marketingPushAgreement().value as Boolean?
        val request = SignUpRequest.signUpRequest
        request.putBoolean(
            "marketing_push_agreement",
            (agreedMarketing == true)
        )
        val signIn = fragment.activity as? SignInActivity
        if (signIn == null) {
            AnalyticsEvents.trackUserEvent(
                fragment.context,
                SignUpStep.TermsOfServiceAgreement,
                SubmitKind.Click,
                ButtonNameItem("약관동의", 0)
            )
            fragment.findNavController().navigate(R.id.action_sign_up_agreement_dest_to_sign_up_email_dest)
        } else {
            // When the fragment has arguments, the flag is written into that same bundle;
            // otherwise a new Bundle is used. The bundle then goes to launchSocialLogin inside a
            // DispatchLambda of kind 27.
            val intent = (fragment.arguments ?: Bundle()).also { bundle ->
                bundle.putBoolean(
                    "marketing_push_agreement",
                    agreedMarketing == true
                )
            }
            signIn.launchSocialLogin(DispatchLambda(27, signIn, intent))
        }
    }
}
