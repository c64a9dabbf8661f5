/*
 * Kind 0 builds a ComponentProvider from a new PresenterModule and the app component for the
 * fragment's context, giving null when the context is null. Any other kind presses back on the
 * activity's dispatcher and returns Unit.
 */
package app.terms

import app.appComponentOf
import app.module.PresenterModule
import app.di2.ComponentProvider
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

class TermsFragmentAction(private val fragment: TermsOfServiceAgreementFragment, private val kind: Int): Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.context?.let { appComponentOf(it) }?.let {
                ComponentProvider(PresenterModule(), it)
            }

            else -> {
                // Nothing happens when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
        }

    }
}
