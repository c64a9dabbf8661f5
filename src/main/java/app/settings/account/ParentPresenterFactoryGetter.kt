/*
 * Supplies the fragment's parentPresenterFactory, read anew on every invoke rather than captured
 * when this object is created.
 */
package app.settings.account

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryGetter(private val fragment: EmailVerificationFragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.parentPresenterFactory
    }
}
