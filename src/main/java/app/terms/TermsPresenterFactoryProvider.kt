/*
 * Reads the fragment's viewModelFactory on each call instead of capturing it when this object is
 * built.
 */
package app.terms

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

class TermsPresenterFactoryProvider(private val fragment: TermsOfServiceAgreementFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
