/*
 * Returns the fragment's fallbackViewModelFactory, reading it again on each call instead of
 * capturing it at construction.
 */
package app.social2

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: SocialAccountFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.fallbackViewModelFactory
}
