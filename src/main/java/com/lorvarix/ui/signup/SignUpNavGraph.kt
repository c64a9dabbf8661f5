package com.lorvarix.ui.signup

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.NavGraphBuilder
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

// Destination ids of the sign-up graph; they only need to be distinct within it.
private const val SIGN_UP_GRAPH = 1
private const val SIGN_UP_AGREEMENT_DEST = 2
private const val SIGN_UP_EMAIL_DEST = 3
private const val SIGN_UP_EMAIL_VERIFICATION_DEST = 4
private const val SIGN_UP_PASSWORD_DEST = 5
private const val SIGN_UP_BIRTHDAY_DEST = 6
/** The gender step; the birthday step goes there by destination id once the birthday is valid. */
internal const val SIGN_UP_GENDER_DEST = 7

/**
 * Puts the sign-up steps into containerId: terms agreement, e-mail, verification code, password,
 * birthday, gender, joined by the actions the steps navigate with. Steps are named by class, as a
 * navigation resource names them. A host restored with the activity gets its graph again here.
 */
fun FragmentActivity.setUpSignUpNavigation(containerId: Int) {
    val host = supportFragmentManager.findFragmentById(containerId) as? NavHostFragment
        ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction()
                .replace(containerId, it)
                .setPrimaryNavigationFragment(it)
                .commitNow()
        }
    val navController = host.navController
    val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
    navController.graph = navController.createGraph(SIGN_UP_GRAPH, SIGN_UP_AGREEMENT_DEST) {
        step(navigator, SIGN_UP_AGREEMENT_DEST, TermsOfServiceAgreementFragment::class.java.name,
            R.id.action_sign_up_agreement_dest_to_sign_up_email_dest, SIGN_UP_EMAIL_DEST)
        step(navigator, SIGN_UP_EMAIL_DEST, "com.lorvarix.ui.signup.email.SignUpEmailFragment",
            R.id.action_sign_up_email_dest_to_sign_up_email_verification_dest, SIGN_UP_EMAIL_VERIFICATION_DEST)
        step(navigator, SIGN_UP_EMAIL_VERIFICATION_DEST, "com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment",
            R.id.action_sign_up_email_verification_dest_to_sign_up_password_dest, SIGN_UP_PASSWORD_DEST)
        step(navigator, SIGN_UP_PASSWORD_DEST, "com.lorvarix.ui.signup.password.SignUpPasswordFragment",
            R.id.action_sign_up_password_dest_to_sign_up_birthday_dest, SIGN_UP_BIRTHDAY_DEST)
        step(navigator, SIGN_UP_BIRTHDAY_DEST, "com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment", null, null)
        step(navigator, SIGN_UP_GENDER_DEST, "com.lorvarix.ui.signup.gender.SignUpGenderFragment", null, null)
    }
}

private fun NavGraphBuilder.step(navigator: FragmentNavigator, id: Int, className: String, actionId: Int?, targetId: Int?) {
    addDestination(FragmentNavigator.Destination(navigator).apply {
        this.id = id
        setClassName(className)
        if (actionId != null && targetId != null) putAction(actionId, NavAction(targetId))
    })
}
