package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.Flow

// Maps the comic carried in the first slot of the pair to the repository's flow for it.
class ComicFetchFlowSuspend(
    private val viewModel: ComicViewModel,
) : suspend (Pair<*, *>) -> Flow<*> {

    override suspend fun invoke(value: Pair<*, *>): Flow<*> {
        // Throws ClassCastException if the first slot is not a Comic; loads episode extras.
        val comic = value.first as Comic
        return viewModel.episodeExtraRepository.load(comic)
    }
}
