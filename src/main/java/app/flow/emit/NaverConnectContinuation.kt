/*
 * Starts Naver login inside a producer scope: invoke initializes the SDK with the fragment's
 * context and application name, then starts authentication with a NaverLoginCallback that sends
 * into the same scope. A setup error cancels the scope.
 */
package app.flow.emit

import androidx.fragment.app.Fragment
import com.lorvarix.comics.R
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NaverConnectContinuation(
    private val sdk: NaverIdLoginSDK,
    private val fragment: Fragment
) {
    suspend operator fun invoke(scope: ProducerScope<Pair<String, Long>>) {
        try {
            sdk.initialize(
                fragment.requireContext(),
                "YOUR_NAVER_CLIENT_ID",
                "YOUR_NAVER_CLIENT_SECRET",
                fragment.getString(R.string.common_application_name)
            )
            sdk.authenticate(fragment.requireContext(), NaverLoginCallback(sdk, scope))
        } catch (e: Throwable) {
            scope.cancel("Could not connect for naver.", e)
        }
        // Suspends until the callback sends or cancels. Without it, the producer block would
        // return and close the channel before any login result arrives.
        scope.awaitClose { }
    }
}
