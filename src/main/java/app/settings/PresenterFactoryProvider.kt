/*
 * Returns the dialog fragment's viewModelFactory, read anew on every call rather than captured at
 * construction.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: TransferAgreementDialogFragment
) : () -> @JvmSuppressWildcards ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
