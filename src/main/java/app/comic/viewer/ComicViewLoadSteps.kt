package app.comic.viewer

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicViewExtra
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of ComicViewLoader (the viewer's comic load) under the names the loader gives them;
 * each one runs the class that does the work.
 */

/** Emits the extra already loaded. */
typealias ExtraEmitter = EmitExtraFlow

/** Loads the episode inventory (the comic view extra) once the excluded genres are known. */
@Suppress("UNCHECKED_CAST")
class ComicViewExtraStep(viewModel: ComicViewModelImpl, locale: String, comicAlias: String, episodeAlias: String) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by (
        EpisodeListLoader(viewModel, locale, comicAlias, episodeAlias, null) as Function2<Any?, Continuation<Flow<Any?>>, Any?>
    )

/** The load starts: comicExtraSource goes to Start, unless this is a preview. */
class ComicLoadStart(private val viewModel: ComicViewModelImpl, private val isPreview: Boolean) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (ViewerStartStateAction(viewModel, null, isPreview) as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
    }
}

/** Refreshes the user's free timer when the loaded episode is the comic's free one. */
@Suppress("UNCHECKED_CAST")
class ComicLoadStep(viewModel: ComicViewModelImpl, forceRefresh: Boolean) :
    Function2<Any?, Continuation<Flow<Any?>>, Any?> by (
        FreeTimerCheckLambda(viewModel, null, forceRefresh) as Function2<Any?, Continuation<Flow<Any?>>, Any?>
    )

/** A failed load goes to comicExtraSource. */
class ComicLoadError(private val viewModel: ComicViewModelImpl) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        (ErrorStateHandler2(viewModel, null) as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, error)
    }
}

/** The loaded (extra, comic timer, user timers) go to the caller's callback, or into the view model. */
class ComicLoadCollector(
    isPreview: Boolean,
    viewModel: ComicViewModelImpl,
    onResult: ((Any?, Any?, Any?) -> Any?)?
) : FlowCollector<Any?> {
    private val collector = ComicViewExtraCollector(
        isPreview,
        viewModel,
        onResult?.let { callback -> { extra: ComicViewExtra, timer: ComicFreeTimer?, timers: List<String>? -> callback(extra, timer, timers); Unit } }
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = collector.emit(value as Triple<ComicViewExtra, ComicFreeTimer, List<String>?>)
}
