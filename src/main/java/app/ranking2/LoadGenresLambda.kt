/*
 * Runs one genre load for genreId and the user's adult flag. It publishes Start on collection,
 * sends upstream failures to GenresErrorLambda and sends each list to GenresCollector. Because
 * catch comes before collect, errors thrown inside GenresCollector are not caught by it.
 */
package app.ranking2

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadGenresLambda(
    private val viewModel: GenreWithAllViewModel,
    private val genreId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        with(viewModel) {
            (genresWithAll.fetchGenresWithAll(genreId, userViewModel.isAdult()) as Flow<List<Genre>>)
                .onStart(StartGenresLambda(viewModel))
                .catch(GenresErrorLambda(viewModel, genreId))
                .collect(GenresCollector(viewModel))
        }
    }
}
