/*
 * Fetches the current user's excluded genres with their auth token and id. ComicViewExtraStep,
 * built with currentLocale, genreId and type, turns that result into the view extra, which is
 * collected by ComicViewerCollector(3).
 */
package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ExcludedGenreLoader(
    private val repository: ComicViewModelImpl,
    private val genreId: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(repository: ComicViewModelImpl, genreId: String, type: String, continuation: Any?) : this(repository, genreId, type)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = repository.userViewModel
        val genres = repository.excludedGenres.fetchExcludedGenres(user.getAuthToken(), user.getUserId())
        kotlin.jvm.internal.b0_2.flatMapLatest(ComicViewExtraStep(repository, repository.currentLocale, genreId, type), genres)
            .catch(FlagUpdateContinuation(1, repository, null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(ComicViewerCollector(repository, 3))
    }
}
