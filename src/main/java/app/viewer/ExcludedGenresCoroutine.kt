package app.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ExcludedGenresCoroutine(
    private val repository: ComicViewerViewModel,
    private val contentId: String,
    private val episodeId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val flow = repository.excludedGenres
            .fetchExcludedGenres(repository.userViewModel.authToken, repository.userViewModel.userId)
        // The fetch and the filter run on Dispatchers.IO; operators added after flowOn, including
        // the start action, do not.
        val genresFlow = kotlin.jvm.internal.b0_2.c0(ExcludedGenresFilterAction(repository, contentId, episodeId), flow)
            .flowOn(Dispatchers.IO)
        kotlin.jvm.internal.b0_2.d1(ExcludedGenresResultAction(repository), genresFlow.onStart(ExcludedGenresStartAction(repository)))
            .catch(ViewerErrorAction(repository, 1))
            .collect()
    }
}
