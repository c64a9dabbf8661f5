/*
 * Reads the fragment's parentPresenterFactory at call time, so it must run only after onCreate has
 * set that lateinit field.
 */
package subscriptions

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryProvider(val fragment: SubscriptionsPreferenceFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.parentPresenterFactory
    }
}
