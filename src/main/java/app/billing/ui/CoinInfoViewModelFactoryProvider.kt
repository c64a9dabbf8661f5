/*
 * Returns the host activity's default ViewModel factory on each call. It throws if the fragment is
 * detached.
 */
package app.billing.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CoinInfoViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
