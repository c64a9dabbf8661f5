/*
 * Loads and shows one comic episode. The ComicViewExtra flow is mapped with isFreeOnly, then
 * combined with the comic's free timer and the user's free timers through FreeTimerMerger(2). The
 * result passes through ComicLoadStart and a ComicLoadStep stage. Errors go to ComicLoadError, and
 * values go to ComicLoadCollector, which also receives onResult.
 */
package app.comic.viewer

import app.comic.purchase.MappedFlow as ExtraTransformFlow
import app.comic.timer.FreeTimerMerger
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicViewExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ComicViewLoader(
    private val extra: ComicViewExtra?,
    private val viewModel: ComicViewModelImpl,
    private val comicId: String,
    private val episodeId: String,
    private val policy: String,
    private val isFreeOnly: Boolean,
    private val isLoggedIn: Boolean,
    private val isAdult: Boolean,
    private val onResult: ((Any?, Any?, Any?) -> Any?)?
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        extra: ComicViewExtra?, viewModel: ComicViewModelImpl, comicId: String, episodeId: String, policy: String,
        isFreeOnly: Boolean, isLoggedIn: Boolean, isAdult: Boolean, onResult: ((Any?, Any?, Any?) -> Any?)?, continuation: Any?
    ) : this(extra, viewModel, comicId, episodeId, policy, isFreeOnly, isLoggedIn, isAdult, onResult)

    override suspend fun invoke(scope: CoroutineScope) {
        val v = viewModel
        // An already loaded extra is reused; otherwise it is loaded after the excluded genres.
        val infoFlow = if (extra != null) {
            flow(ExtraEmitter(extra))
        } else {
            val user = v.userViewModel
            val excluded = v.excludedGenres.fetchExcludedGenres(user.getAuthToken(), user.getUserId())
            kotlin.jvm.internal.b0_2.flatMapLatest(ComicViewExtraStep(v, comicId, episodeId, policy), excluded)
        }
        // flowOn changes only operators upstream of it, so loading the extra runs on IO and later
        // stages keep their own context.
        val mainFlow = infoFlow.flowOn(Dispatchers.IO)
        val mappedFlow = ExtraTransformFlow(mainFlow, v, isFreeOnly, 1)
        val type = ContentType.COMIC
        val timerLive = v.comicFreeTimer.getNullableComicFreeTimer(comicId, episodeId, type.value)
        val authToken = v.userViewModel.getAuthToken()
        // combine waits until each of the three sources has emitted once, then emits again
        // whenever any one of them changes.
        val romanceFlow = combine(
            mappedFlow,
            timerLive,
            v.userFreeTimers.getNullableUserFreeTimers(authToken, comicId, episodeId, type.value),
            FreeTimerMerger(2)
        ).flowOn(Dispatchers.IO)
        val startedFlow = romanceFlow.onStart(ComicLoadStart(v, isLoggedIn))
        val steppedFlow = kotlin.jvm.internal.b0_2.flatMapLatest(ComicLoadStep(v, isAdult), startedFlow)
        // The Main flowOn puts ComicLoadStart, ComicLoadStep and catch on the main thread, and
        // collect runs in the caller's context. catch handles only exceptions thrown upstream of
        // it, so an exception thrown inside ComicLoadCollector is not passed to ComicLoadError.
        steppedFlow
            .catch(ComicLoadError(v))
            .flowOn(Dispatchers.Main)
            .collect(ComicLoadCollector(isLoggedIn, v, onResult))
    }
}
