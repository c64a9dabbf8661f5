/*
 * Loads one episode of the given extra through a chain of flow stages. In order they are: the
 * collected-episode check, episode lookup, purchase state, free timer, balance, an
 * EpisodeFlowCollector mapping, episode info, viewer settings, expiry check, content load and
 * content ready. Each stage object is applied to the flow before it through a flatMapLatest call.
 * That whole chain sits upstream of flowOn(Dispatchers.IO). The tail on Main reports start,
 * completion and errors to the view model and hands results to EpisodeLoadCollector.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class EpisodeLoader2(
    private val viewModel: ComicViewModelImpl,
    private val extra: ComicViewExtra,
    private val episode: BaseEpisode<*>
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val collected = viewModel.checkCollectedEpisode(extra.comic, episode, viewModel.loadedEpisodeIds as Set<String>)
        val checkedFlow = kotlin.jvm.internal.b0_2.flatMapLatest(CollectedCheckStep(viewModel), collected)
        val lookupFlow = kotlin.jvm.internal.b0_2.flatMapLatest(EpisodeLookupStep(viewModel, episode), checkedFlow)
        val purchaseFlow = kotlin.jvm.internal.b0_2.flatMapLatest(PurchaseStateStep(viewModel), lookupFlow)
        val timerFlow = kotlin.jvm.internal.b0_2.flatMapLatest(FreeTimerStep(viewModel), purchaseFlow)
        val balanceFlow = kotlin.jvm.internal.b0_2.flatMapLatest(BalanceStep(viewModel), timerFlow)
        val mappedFlow = EpisodeFlowCollector(balanceFlow, extra, viewModel, 0)
        val infoFlow = kotlin.jvm.internal.b0_2.flatMapLatest(EpisodeInfoStep(viewModel, episode), mappedFlow)
        val settingFlow = kotlin.jvm.internal.b0_2.flatMapLatest(ViewerSettingStep(viewModel), infoFlow)
        val expiredFlow = kotlin.jvm.internal.b0_2.flatMapLatest(ExpiredCheckStep(viewModel), settingFlow)
        val contentFlow = kotlin.jvm.internal.b0_2.flatMapLatest(ContentLoadStep(viewModel), expiredFlow)
        val readyFlow = kotlin.jvm.internal.b0_2.flatMapLatest(ContentReadyStep(viewModel), contentFlow)
            .flowOn(Dispatchers.IO)
        // onCompletion sits before catch, so EpisodeLoadCompletion runs on success, on failure and
        // on cancellation, and EpisodeLoadError then receives any upstream exception. onCompletion
        // also runs when EpisodeLoadCollector throws, but catch does not handle that exception.
        readyFlow
            .onStart(EpisodeLoadStart(viewModel))
            .onCompletion(EpisodeLoadCompletion(viewModel))
            .catch(EpisodeLoadError(viewModel, episode))
            .flowOn(Dispatchers.Main)
            .collect(EpisodeLoadCollector(viewModel, extra, episode))
    }
}
