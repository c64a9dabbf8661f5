/*
 * Returns the fragment's presenterFactory when called. Calling it before that lateinit field is
 * set throws.
 */
package subscriptions

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(val fragment: SubscriptionsPreferenceFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
