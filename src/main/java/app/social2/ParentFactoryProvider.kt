/*
 * Returns the fragment's viewModelFactory, reading it again on each call instead of capturing it
 * at construction.
 */
package app.social2

import androidx.lifecycle.ViewModelProvider

class ParentFactoryProvider(
    private val fragment: SocialAccountFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
