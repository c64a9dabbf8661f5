/*
 * Handles each value of the all-episodes load by marking the host's purchase request Success, then
 * storing that value as the host's episodes request.
 */
package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes
import kotlinx.coroutines.flow.FlowCollector

class EpisodesCollector(private val host: PurchaseAllEpisodesViewModel) : FlowCollector<PurchaseAllEpisodes> {
    override suspend fun emit(value: PurchaseAllEpisodes) {
        host._purchaseRequest.value = CoroutineState.Success
        host._episodesRequest.value = value
    }
}
