/*
 * Enables the fragment's search input only while there is no error, and does nothing once the
 * binding is gone.
 */
package subscriptions

import com.lorvarix.library.core.coroutines.CoroutineState

class LoadingStateHandler(val fragment: SubscriptionsFragment) : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        fragment.binding?.searchInput?.isEnabled = error == null
    }
}
