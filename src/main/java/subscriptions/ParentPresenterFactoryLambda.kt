/*
 * Hands the fragment's parentPresenterFactory to the view model lazy. The lateinit field is read
 * only when LibraryViewModelBase is first created, which must come after onAttach has set it.
 */
package subscriptions

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ParentPresenterFactoryLambda(val fragment: SubscriptionsFragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.parentPresenterFactory
    }
}
