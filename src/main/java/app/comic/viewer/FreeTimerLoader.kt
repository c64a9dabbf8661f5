/*
 * Loads the comic free timer and the user's free timers for one episode, merges them into a pair,
 * and hands each pair to FreeTimerCollector. The requests run on the IO dispatcher. The start hook
 * LoadingStateSuspend and the error hook TimerErrorSuspend run on the main dispatcher, because
 * each flowOn moves only the operators above it.
 */
package app.comic.viewer

import com.lorvarix.api.common.enums.ContentType
import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.UserFreeTimer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.billing4.ComicMappingLambda

class FreeTimerLoader(
    private val viewModel: ComicViewModelImpl,
    private val episodeId: String,
    private val forceLoad: Boolean,
    private val collector: ((Any?, Any?) -> Unit)?,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Because it is a suspend function of CoroutineScope, an instance can be passed straight to
     * launch as its block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // combine emits only after both sources have produced a value, then again whenever either
        // one changes. forceLoad reaches only LoadingStateSuspend.
        val mappedStateFlow = combine(
            viewModel.comicFreeTimer.getNullableComicFreeTimer(
                viewModel.currentLocale,
                episodeId,
                ContentType.COMIC.value
            ),
            viewModel.userFreeTimers.getNullableUserFreeTimers(
                viewModel.userViewModel.getAuthToken(),
                viewModel.currentLocale,
                episodeId,
                ContentType.COMIC.value
            ),
            ComicMappingLambda(5, null) as suspend (Any?, List<UserFreeTimer>?) -> Pair<*, *>
        ).flowOn(Dispatchers.IO)
            .onStart(LoadingStateSuspend(viewModel, null, forceLoad) as suspend FlowCollector<Pair<*, *>>.() -> Unit)
            .catch(TimerErrorSuspend(viewModel, null) as suspend FlowCollector<Pair<*, *>>.(Throwable) -> Unit)
            .flowOn(Dispatchers.Main)
        mappedStateFlow.collect(FreeTimerCollector(viewModel, collector))
    }
}
