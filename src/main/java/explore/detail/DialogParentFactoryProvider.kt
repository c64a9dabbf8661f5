/*
 * Supplies the dialog's viewModelFactory, read on each call rather than when the provider is
 * built.
 */
package explore.detail

import androidx.lifecycle.ViewModelProvider

internal class DialogParentFactoryProvider(private val dialog: PreferenceBottomSheetFragment) :
    (() -> androidx.lifecycle.ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return dialog.viewModelFactory
    }

}
