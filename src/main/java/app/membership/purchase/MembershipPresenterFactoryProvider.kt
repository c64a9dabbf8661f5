/*
 * Hands out the fragment's viewModelFactory, reading it at each call rather than when this
 * provider is built.
 */
package app.membership.purchase

import androidx.lifecycle.ViewModelProvider

class MembershipPresenterFactoryProvider(
        private val fragment: MembershipSettingsFragment2,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
