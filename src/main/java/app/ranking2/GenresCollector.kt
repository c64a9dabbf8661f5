/*
 * Acts as the terminal collector of the genre-list flow. Each emitted list goes to
 * genreWithAllState first, and only then is genreWithAllSelection marked Success.
 */
package app.ranking2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class GenresCollector(
    private val viewModel: GenreWithAllViewModel,
) : FlowCollector<List<Genre>> {
    override suspend fun emit(value: List<Genre>) {
        viewModel.run {
            k_2.setValueOnAnyThread(genreWithAllState, value)
            k_2.setValueOnAnyThread(genreWithAllSelection, CoroutineState.Success)
        }
    }
}
