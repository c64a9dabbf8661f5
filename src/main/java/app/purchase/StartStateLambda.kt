/*
 * Marks the host's purchase request as Start when the all-episodes load begins.
 */
package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState

class StartStateLambda(private val host: PurchaseAllEpisodesViewModel) {
    suspend operator fun invoke() {
        host._purchaseRequest.value = CoroutineState.Start
    }
}
