/*
 * Loads the user's excluded genres and derives a flow from them with EpisodeListLambda, running
 * that part on Dispatchers.IO. ClearExtraLambda runs at start, SetExtraLambda runs on each value
 * and ErrorRecoveryLambda runs on failure; the values themselves are discarded.
 */
package app.comic.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class GenreFilterLoader(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val comicId: String,
    private val language: String?,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val userViewModel = viewModel.userViewModel
        val excludedGenres = viewModel.excludedGenres.fetchExcludedGenres(
            userViewModel.getAuthToken(),
            userViewModel.getUserId()
        )
        // onStart sits after flowOn, so ClearExtraLambda runs in the collecting context, not on
        // IO.
        val genreFilters = kotlin.jvm.internal.b0_2.flatMapLatest<Any?, Any?>(
            EpisodeListLambda(viewModel, comicId, language, null),
            excludedGenres
        )
            .flowOn(Dispatchers.IO)
            .onStart { (ClearExtraLambda(viewModel, null) as suspend (Any?) -> Unit)(this) }
        // collect() with no action is what starts the flow; without it nothing above runs.
        kotlin.jvm.internal.b0_2.onEach(SetExtraLambda(viewModel, null), genreFilters)
            .catch { (ErrorRecoveryLambda(viewModel, null, 1) as suspend (Any?, Throwable) -> Unit)(this, it) }
            .collect()
    }
}
