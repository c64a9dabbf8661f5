/*
 * Starts Yahoo sign-in from a host fragment and keeps the producer open until the sign-in ends. It
 * first stores a FacebookLoginCallback wrapping the scope in yahooAuth.holder, so code that later
 * reads that holder can send the outcome into this scope. Then it launches YahooAuthActivity.
 */
package login

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.login.LoginResult
import com.lorvarix.auth.ui.yahoo.YahooAuthActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class YahooLoginCoroutine(val hostFragment: Fragment, val yahooAuth: SubscriptionsHolder) {
    suspend operator fun invoke(scope: ProducerScope<LoginResult?>) {
        try {
            yahooAuth.holder = FacebookLoginCallback(scope)
            // 36865 is the request code the Yahoo sign-in result comes back with.
            hostFragment.startActivityForResult(
                Intent(hostFragment.requireContext(), YahooAuthActivity::class.java),
                36865
            )
        } catch (e: Throwable) {
            scope.cancel("Could not connect for yahoo.", e)
        }
        // Suspends until the channel is closed or the scope is cancelled, which keeps the producer
        // alive while the sign-in activity runs.
        scope.awaitClose { }
    }
}
