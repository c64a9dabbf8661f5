package app.mainmenu

import androidx.lifecycle.ViewModelProvider

/**
 * Reads the fragment's viewModelFactory on every call, so it must be set before the first call.
 */
class ServiceFactoryProvider(private val fragment: UserBalanceFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.viewModelFactory
}
