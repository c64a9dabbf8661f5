package app.social2

import androidx.lifecycle.ViewModelProvider

class ParentFactoryProvider(
    private val fragment: SocialFragment
) : () -> ViewModelProvider.Factory {
    /**
     * Read from the fragment on every call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.parentPresenterFactory
}
