package app.terms

import app.di2.ComponentProvider
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

/** Fills the injected fields of the terms screen from the app component this provider holds. */
fun ComponentProvider.inject(fragment: TermsOfServiceAgreementFragment) {
    val locale = repository.localePreferences
    fragment.viewModelFactory = TermsViewModelFactory(locale)
    fragment.server = repository.server
    fragment.locale = locale
}
