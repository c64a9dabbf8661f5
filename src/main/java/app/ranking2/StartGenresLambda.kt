/*
 * Acts as the onStart hook of the genre-list flow: it sets genreWithAllSelection to
 * CoroutineState.Start before the upstream fetch emits anything.
 */
package app.ranking2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class StartGenresLambda(
    private val viewModel: GenreWithAllViewModel
) : suspend (FlowCollector<List<Genre>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Genre>>) {
        k_2.setValueOnAnyThread(viewModel.genreWithAllSelection, CoroutineState.Start)
    }
}
