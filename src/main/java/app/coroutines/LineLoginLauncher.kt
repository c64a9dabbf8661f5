/*
 * Body of a callback flow. It starts LINE login with a callback bound to this producer, and
 * cancels the producer if starting throws. It then suspends until the channel closes, keeping the
 * flow alive for the callback.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LineLoginLauncher(
    val fragment: Fragment,
    val loginStarter: LineLoginStarter
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(collector: ProducerScope<Any?>) {
        try {
            loginStarter.startLogin(fragment, LineLoginCallback(collector))
        } catch (t: Throwable) {
            collector.cancel("Could not connect for line.", t)
        }
        collector.awaitClose { }
    }
}
