package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Loads the data for the current comic, transforms it with [comicExtra] on the main
 * dispatcher, prints any failure and runs the completion step when the flow ends.
 */
class ComicExtraLoader(
    private val viewModel: ComicViewModelImpl,
    private val comicExtra: ComicViewExtra,
    private val continuation: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        // toLong throws on a non-numeric comicId before the flow starts. flowOn moves only the
        // upstream and transform to Main. catch and onCompletion run in the caller's context.
        viewModel.curationsLastViewedUpdater.setHomeCurationsLastViewedComicId(viewModel.currentExtra.comicId.toLong())
            .flatMapLatest(ViewEpisodeContinuation(viewModel, comicExtra, null) as suspend (Any?) -> kotlinx.coroutines.flow.Flow<Any?>)
            .flowOn(Dispatchers.Main)
            .catch { it.printStackTrace() }
            .onCompletion(FlagUpdateContinuation(2, viewModel, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect()
    }
}
