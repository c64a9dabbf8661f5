package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The next-episode preload's transform: each excluded-genres value is replaced by the loaded view
 * extra of [episodeAlias] in [comicAlias], as ComicViewLoader loads the current one.
 */
@Suppress("UNCHECKED_CAST")
internal fun excludedGenresTransform(viewModel: ComicViewModelImpl, comicAlias: String, episodeAlias: String): suspend FlowCollector<Any?>.(Any?) -> Unit = { genres ->
    val step = ComicViewExtraStep(viewModel, viewModel.currentLocale, comicAlias, episodeAlias) as suspend (Any?) -> Flow<Any?>
    emitAll(step(genres))
}

/**
 * Fetches the user's excluded genres, transforms them for [comicId] and [genre],
 * handles failures and hands the result to [ComicViewerCollector].
 */
class ExcludedGenresLoader(
    private val viewModel: ComicViewModelImpl,
    private val comicId: String,
    private val genre: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: ComicViewModelImpl, comicId: String, genre: String, continuation: Any?) : this(viewModel, comicId, genre)

    override suspend fun invoke(scope: CoroutineScope) {
        val authToken = viewModel.userViewModel.getAuthToken()
        val userId = viewModel.userViewModel.getUserId()

        // transformLatest cancels a running transform when a newer list arrives. Failures go to
        // FlagUpdateContinuation with id 0, not to the collector.
        viewModel.excludedGenres.fetchExcludedGenres(authToken, userId)
            .transformLatest(excludedGenresTransform(viewModel, comicId, genre))
            .catch(FlagUpdateContinuation(0, viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(ComicViewerCollector(viewModel, 1))
    }
}
