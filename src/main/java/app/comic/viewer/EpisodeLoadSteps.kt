package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of EpisodeLoader2 (the access checks an episode passes before the viewer opens it),
 * under the names the loader gives them. Each one runs the check class that does the work; the
 * flatMapLatest steps take the Function2 form that b0_2.flatMapLatest hands to flatMapLatest.
 */

/** A suspend step in the Function2 form (value, continuation) that flatMapLatest calls. */
@Suppress("UNCHECKED_CAST")
internal fun <T> flowStep(step: suspend (T) -> Any?): Function2<Any?, Continuation<Flow<Any?>>, Any?> =
    step as Function2<Any?, Continuation<Flow<Any?>>, Any?>

/** Expired comic: the pair's comic goes on. */
class CollectedCheckStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ComicInfoLoader(viewModel))

/** Expired episode, for the comic that passed. */
class EpisodeLookupStep(viewModel: ComicViewModelImpl, episode: BaseEpisode<*>) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ComicEpisodeFlow(viewModel, episode))

/** Episode not for sale. */
class PurchaseStateStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ComicEpisodeCollector(viewModel))

/** Wait-for-free episode open to the public. */
class FreeTimerStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ViewTimeFlow(viewModel))

/** Wait-for-free timer. */
class BalanceStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ViewTimestampLoader(viewModel))

/** Free episode, for the comic that passed the adult check. */
class EpisodeInfoStep(viewModel: ComicViewModelImpl, episode: BaseEpisode<*>) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep(ComicEpisodeLoader(viewModel, episode))

/** Episode not yet open to the public, after the free check. */
class ViewerSettingStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<*, *> -> ViewEventCoroutine(viewModel).invokeSuspend(pair) })

/** Wait-for-free timer, after the free check. */
class ExpiredCheckStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<Comic, BaseEpisode<*>> -> ExpiredTimerLoader(viewModel)(pair) })

/** Free episode at this moment. */
class ContentLoadStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<Comic, BaseEpisode<*>> -> PurchaseDataLoader(viewModel)(pair) })

/** Comic not for sale: the comic goes on to EpisodeLoadCollector. */
class ContentReadyStep(viewModel: ComicViewModelImpl) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<*, *> -> ComicFetchCoroutine(viewModel).invokeSuspend(pair) })

/** The episode load starts: episodeSource goes to Start. */
class EpisodeLoadStart(private val viewModel: ComicViewModelImpl) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (LoadStartSuspend(viewModel, null) as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
    }
}

/** The episode load ended, either way: loadingSource goes to Success. */
class EpisodeLoadCompletion(private val viewModel: ComicViewModelImpl) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        (SuccessStateHandler(viewModel, null) as suspend (FlowCollector<Any?>, Throwable?) -> Unit).invoke(collector, cause)
    }
}

/** A failed check: PurchaseErrorLambda sorts the error for the episode. */
class EpisodeLoadError(private val viewModel: ComicViewModelImpl, private val episode: BaseEpisode<*>) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        (PurchaseErrorLambda(viewModel, episode, null) as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, error)
    }
}

/** Every check passed: ComicEmitter posts the extra and the episode. */
class EpisodeLoadCollector(viewModel: ComicViewModelImpl, extra: ComicViewExtra, episode: BaseEpisode<*>) : FlowCollector<Any?> {
    private val emitter = ComicEmitter(viewModel, extra, episode)

    override suspend fun emit(value: Any?) = emitter.emit(value as Comic)
}

/*
 * The steps of EpisodeLoadFlow (buying the episode the viewer stopped at), under the names the
 * flow gives them.
 */

/** Wait-for-free timer of the pair that passed the collected check. */
class ViewEpisodeFlow(viewModel: ComicViewModelImpl, continuation: Any?) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<Comic, BaseEpisode<*>> -> ViewLogUpdater(viewModel).invoke(pair) })

/** First wait-for-free episode, for the comic that passed the adult check. */
class EpisodeExpiryLoader(viewModel: ComicViewModelImpl, episode: BaseEpisode<*>, continuation: Any?) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ comic: Comic -> ComicEpisodeLoader2(viewModel, episode)(comic) })

/** Comic not for sale: the comic goes on to the balance lookup. */
class ComicRefreshFlow(viewModel: ComicViewModelImpl, continuation: Any?) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ pair: Pair<*, *> -> ComicFetchCoroutine(viewModel).invokeSuspend(pair) })

/** The user's balance against the price of the episode to buy: the episode goes on to the purchase. */
class UserBalanceCollector(viewModel: ComicViewModelImpl, episode: BaseEpisode<*>) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by flowStep({ balance: com.lorvarix.library.data.core.user.UserBalance ->
        viewModel.checkBalance(listOf(episode), balance)
    })
