package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import kotlinx.coroutines.flow.Flow

// Maps the comic carried in the first slot of the pair to the repository's flow for it.
class ComicFetchSuspend(private val viewModel: ComicViewModel) : suspend (Pair<*, *>) -> Flow<*> {

    override suspend fun invoke(value: Pair<*, *>): Flow<*> {
        // Throws ClassCastException if the first slot is not a Comic; the second slot is ignored.
        val comic = value.first as Comic
        return viewModel.comicExtraRepository.load(comic)
    }
}
