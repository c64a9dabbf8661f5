/*
 * Publishes each purchase result: it marks the episodes state successful, then posts the bought
 * episode paired with the result to the dialog.
 */
package comic.purchase

import app.lifecycle.updateValue
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class PurchasedResultCollector(
    private val viewModel: PurchaseViewModel,
    private val episode: Episode,
    private val episodes: List<Episode>
) : FlowCollector<Purchased> {
    override suspend fun emit(value: Purchased) {
        viewModel.episodes.updateValue(CoroutineState.Success)
        // This mirrors BalanceCheckCollector's choice: the single episode in the purchasing view,
        // otherwise the last episode of the list.
        when(viewModel.isPurchasingView.value==true) {
            true -> Pair(episode, value)
            else -> Pair(episodes.last(), value)
        }.let(viewModel.dialog::postValue)
    }
}
