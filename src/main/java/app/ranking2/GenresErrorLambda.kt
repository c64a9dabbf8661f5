/*
 * Acts as the catch handler of the genre-list flow. It publishes the failure to
 * genreWithAllSelection as CoroutineState.Error, with a retry that calls viewModel.load using the
 * same genreId.
 */
package app.ranking2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class GenresErrorLambda(
    private val viewModel: GenreWithAllViewModel,
    private val genreId: String
) : suspend (FlowCollector<List<Genre>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Genre>>, error: Throwable) {
        k_2.setValueOnAnyThread(viewModel.genreWithAllSelection, CoroutineState.Error(error) { viewModel.load(genreId) })
    }
}
