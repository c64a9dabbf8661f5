package app.viewer

import app.comic2.MappedFlow
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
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
    private val contentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val genresFlow = repository.genres()
        val comicCache = cachedResult?.first
        // A cached comic response is replayed instead of being fetched; the repository is called
        // only when the cache or its first element is null.
        val comicFlow = if (comicCache != null) flow(CachedComicEmitter(comicCache)) else repository.comicAndEpisodesRepository.getComicAndEpisodes(contentId, false)
        val userViewModel = repository.userViewModel
        val timerCache = cachedResult?.second
        // A non-null cached free timer is replayed in the same way and skips the timer request.
        val timerFlow = if (timerCache != null) flow(CachedFreeTimerEmitter(timerCache)) else repository.comicFreeTimerRepository.getComicFreeTimer(repository.locale.languageCode(), contentId, ContentType.COMIC.getValue())
        // Client tokens get a fixed emitter instead of a reward-scope request made with the token
        // and user id.
        val rewardFlow = if (userViewModel.authToken.isClient) flow(ClientRewardScopesEmitter()) else repository.bulkPurchaseRewardScopes.getRewardScopes(userViewModel.authToken, userViewModel.userId, contentId, ContentType.COMIC.getValue())
        val timersFlow = repository.userFreeTimersRepository.getUserFreeTimers(userViewModel.authToken, repository.locale.languageCode(), contentId, ContentType.COMIC.getValue())
        // combine emits only after all five flows have produced a value, then again whenever any
        // of them emits.
        val combinedFlow = combine(genresFlow, comicFlow, timerFlow, rewardFlow, timersFlow, ComicDetailCombiner(repository))
            .onStart(ComicDetailStartAction(repository))
        // flowOn moves only the upstream chain to IO; catch and collect run in the caller's
        // context.
        ViewerFlow(MappedFlow(combinedFlow, 4), repository, 0)
            .flowOn(Dispatchers.IO)
            .catch(ComicDetailErrorAction(repository, contentId))
            .collect(ComicDetailCollector(repository))
    }
}
