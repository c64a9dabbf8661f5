/*
 * Hands the fragment's presenterFactory to the view model lazy. The lateinit field is read only
 * when SubscriptionsViewModel2 is first created, which must come after onAttach has set it.
 */
package subscriptions

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class PresenterFactoryLambda(val fragment: SubscriptionsFragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
