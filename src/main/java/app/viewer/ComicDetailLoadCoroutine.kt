/*
 * Loads the comic detail screen by joining five flows into one stream: genres, the comic with its
 * episodes, the comic free timer, the user's comic preference and the user's free timers. A cached
 * comic or timer from cachedResult replaces its repository request when present. The joined values
 * go through MappedFlow and ComicResponseFlow, run on the IO dispatcher, and end in
 * EpisodeListCollector, while failures go to RetryErrorHandler with the content id.
 */
package app.viewer

import app.error2.MappedFlow
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.core.comic.ComicPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ComicDetailLoadCoroutine(
    private val repository: ComicViewerViewModel,
    private val cachedResult: Pair<ComicAndEpisodesResponse?, ComicFreeTimer?>?,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val genresFlow = repository.genres()
        val comicCache = cachedResult?.first
        // A non-null cached comic response is served from a local flow, so the comic request is
        // skipped; otherwise the repository is asked with false as the second argument.
        val comicFlow = if (comicCache != null) flow(EmitResponseContinuation(comicCache)) else repository.comicAndEpisodesRepository.getComicAndEpisodes(contentId, false)
        val userViewModel = repository.userViewModel
        val timerCache = cachedResult?.second
        val timerFlow = if (timerCache != null) flow(EmitFreeTimerContinuation(timerCache)) else repository.comicFreeTimerRepository.getNullableComicFreeTimer(repository.locale.language, contentId, ContentType.COMIC.value)
        // Client tokens get a null preference instead of a preference request made with the token
        // and user id.
        val rewardFlow = if (userViewModel.authToken.isClient) flow(EmitNullContinuation<ComicPreferences>()) else repository.userComicPreferenceRepository.getNullableUserComicPreference(userViewModel.authToken, userViewModel.userId, contentId, ContentType.COMIC.value)
        // Unlike the other sources, user free timers have no cache or client-token branch and are
        // always requested.
        val timersFlow = repository.userFreeTimersRepository.getNullableUserFreeTimers(userViewModel.authToken, repository.locale.language, contentId, ContentType.COMIC.value)
        // combine calls the lambda only after all five flows have emitted at least once, then
        // again whenever any of them emits, so a source that never emits blocks the whole screen.
        val combinedFlow = combine(genresFlow, comicFlow, timerFlow, rewardFlow, timersFlow, ComicEpisodesCombineLambda(repository, null) as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
            .onStart(StartUpdateStateContinuation(repository))
        // flowOn moves only the upstream (combine and the requests) onto IO, and catch handles
        // only upstream failures, so an exception thrown inside EpisodeListCollector is not passed
        // to RetryErrorHandler.
        ComicResponseFlow(MappedFlow(combinedFlow, 4), repository, 0)
            .flowOn(Dispatchers.IO)
            .catch(RetryErrorHandler(repository, contentId)::invoke)
            .collect(EpisodeListCollector(repository) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}
