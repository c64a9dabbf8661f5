/*
 * Loads an episode for the viewer by building one flow chain and collecting it in the caller's
 * scope. The wait-for-free check on the comic, episode and loaded ids feeds a run of flatMapLatest
 * stages: viewing, expiry, comic refresh, content type, user balance and bulk purchase. That chain
 * is given the Default dispatcher. ViewerPostStartAction is attached at start, and
 * PurchaseErrorSuspend, which gets the adult flag, is the error handler. PurchasedFlowCollector
 * receives results with Main applied.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlin.jvm.internal.b0_2

class EpisodeLoadFlow(
    private val viewModel: ComicViewModelImpl,
    private val extra: ComicViewExtra,
    private val episode: BaseEpisode<*>,
    private val adultOnly: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val comic = extra.comic
        @Suppress("UNCHECKED_CAST")
        val result = viewModel.loadedEpisodeIds as Set<String>
        val squire = viewModel.checkCollectedWaitForFreeEpisode
        val episodes = squire.invoke(comic, episode, result)

        val viewEpisodeFlow = ViewEpisodeFlow(viewModel, null)
        val viewedEpisodes = b0_2.flatMapLatest(viewEpisodeFlow, episodes)
        val viewEpisodeCollector = EpisodeFlowCollector(viewedEpisodes, extra, viewModel, 3)

        val expiryLoader = EpisodeExpiryLoader(viewModel, episode, null)
        val expiryLoaded = b0_2.flatMapLatest(expiryLoader, viewEpisodeCollector)

        val refreshed = b0_2.flatMapLatest(ComicRefreshFlow(viewModel, null), expiryLoaded)

        val contentTyped = b0_2.flatMapLatest<Any?, Any?>(ComicContentTypeAction(viewModel, null), refreshed)

        val userBalanceFlow = b0_2.flatMapLatest(UserBalanceCollector(viewModel, episode), contentTyped)

        val purchased = b0_2.flatMapLatest<Any?, com.lorvarix.library.data.core.purchase.Purchased>(BulkPurchaseAction(viewModel, null), userBalanceFlow)

        // Only the chain up to the purchase is passed with kotlinx.coroutines.Dispatchers.Default; later stages are outside
        // that call.
        val flowOn = b0_2.flowOn(purchased, kotlinx.coroutines.Dispatchers.Default)

        val started = iq.OnStartFlow(ViewerPostStartAction(viewModel, null), flowOn)

        val handled = iq.CatchFlow(started, PurchaseErrorSuspend(viewModel, extra, episode, adultOnly, null))

        val flowOneNext = b0_2.flowOn(handled, kotlinx.coroutines.Dispatchers.Main)

        flowOneNext.collect(PurchasedFlowCollector(viewModel, extra, episode))
    }

}
