/*
 * On login failure, sends null into the producer's channel, blocking until accepted; if that send
 * fails, cancels the producer with the send's error.
 */
package app.coroutines

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class LineLoginCallback(val producerScope: ProducerScope<Any?>) {
    fun onFailure(e: Throwable?) {
        val result = producerScope.trySendBlocking(null)
        if (result.isFailure) {
            producerScope.cancel("Could not connect for line.", result.exceptionOrNull())
        }
    }
}
