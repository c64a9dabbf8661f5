/*
 * Loads the genre screen by combining the stored free preference with the genres fetched for this
 * genre code and session state. The label source is set to Start before loading and to Error with
 * the genre code on failure. Each pair of preference and genres goes to ResultCollector.
 */
package app.free.comics

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class GenreLoader(
    private val viewModel: GenreListViewModel,
    private val genreCode: String,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        viewModel.getFreePreference()
                .combine(
                        viewModel.getGenresWithAll.fetchGenresWithAll(
                                genreCode, viewModel.userViewModel.isSessionActive()),
                        { preference, genres -> Pair(preference, genres) })
                .onStart { StartStateEmitter2(viewModel).invoke() }
                .catch { ErrorStateEmitter2(viewModel, genreCode).invoke(it) }
                .collect(ResultCollector(viewModel))
    }
}
