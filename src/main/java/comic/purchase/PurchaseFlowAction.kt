/*
 * Runs one purchase from start to finish: it fetches the user's balance for the comic, turns it
 * into the episodes to buy, performs the purchase and reports state through the view model.
 * viewModel.episodes is set to Start when collection begins. It then moves to Success through
 * PurchasedResultCollector for each result, or to an Error state from the catch block.
 */
package comic.purchase

import app.episode.state.AlreadyPurchaseError
import app.episode.state.UnavailablePurchaseError
import app.lifecycle.updateValue
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError.ErrorCode
import com.lorvarix.library.data.core.purchase.Purchased
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

class PurchaseFlowAction(
    private val viewModel: PurchaseViewModel,
    private val comic: Comic,
    private val episode: Episode,
    private val episodes: List<Episode>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the action be launched as a suspend block taking a scope. The scope itself is unused,
     * so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // flatMapLatest drops a purchase started for an earlier emission when a newer one arrives,
        // and the cast adapts the continuation to the lambda type it expects.
        viewModel.getUserBalance
            .getUserBalanceForContent(viewModel.userViewModel.authToken, viewModel.userViewModel.userId, comic.id.toString(), ContentType.COMIC.value)
            .let { PurchaseEpisodeFlow(it, viewModel, episode, episodes) }
            .flatMapLatest(PurchaseEpisodesContinuation(viewModel, null) as suspend (Any?) -> Flow<Purchased>)
            .onStart { viewModel.episodes.updateValue(CoroutineState.Start) }
            .catch {
                // catch only sees failures from upstream, so exceptions thrown inside
                // PurchasedResultCollector do not become an Error state here.
                when(it) {
                    is PurchasedRemoteError -> when(it.code) {
                        // Both unavailable codes collapse into one UnavailablePurchaseError; other
                        // remote codes and non-remote exceptions are passed through as they are.
                        ErrorCode.PurchaseUnavailable, ErrorCode.ComicEpisodePurchaseUnavailable -> CoroutineState.Error(UnavailablePurchaseError(), null)
                        // The already-purchased message names the single episode in the purchasing
                        // view, and otherwise the list's last episode.
                        ErrorCode.AlreadyPurchased -> when(viewModel.isPurchasingView.value==true) {
                            true -> CoroutineState.Error(AlreadyPurchaseError(episode.name), null)
                            else -> CoroutineState.Error(AlreadyPurchaseError(episodes.last().name), null)
                        }
                        else -> CoroutineState.Error(it, null)
                    }
                    else -> CoroutineState.Error(it, null)
                }.let { state -> viewModel.episodes.updateValue(state) }
            }
            .collect(PurchasedResultCollector(viewModel, episode, episodes))
    }
}
