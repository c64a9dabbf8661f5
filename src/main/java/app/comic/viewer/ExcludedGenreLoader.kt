package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ExcludedGenreLoader(
    private val repository: ComicViewModel2,
    private val genreId: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Failures while fetching or applying excluded genres go to the error action before reaching
     * the state collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val user = repository.userViewModel
        val genres = repository.getExcludedGenres.fetchExcludedGenres(user.getAuthToken(), user.getUserId())
        kotlin.jvm.internal.b0_2.c0(ExcludedGenreStep(repository, genreId, type), genres)
            .catch(ViewerErrorAction(1, repository))
            .collect(ViewerStateCollector(repository, 3))
    }
}
