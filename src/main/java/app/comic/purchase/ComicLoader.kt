/*
 * Loads a comic's header data by combining three flows: the genre list, the comic-and-episodes
 * response and the user's preference for this comic. Each combined triple goes through
 * ComicLoadResultCombiner to ComicResponseCollector. The start handler and all upstream work run
 * on Dispatchers.IO, while the catch stage sits after flowOn and turns any upstream failure into
 * an error state with a retry.
 */
package app.comic.purchase

import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ComicLoader(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val response: ComicAndEpisodesResponse?,
    private val comicId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: app.comic.purchase.ComicEpisodesViewModel, response: ComicAndEpisodesResponse?, comicId: String, continuation: Any?) :
        this(viewModel, response, comicId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val userViewModel = viewModel.userViewModel
        // combine emits only after every source has emitted once, then again with the latest three
        // values whenever any source emits.
        combine(
            viewModel.genres.invoke(),
            if (response != null) {
                // A response handed in is reused as a single emission instead of being fetched
                // again.
                flow { emit(response) }
            } else {
                viewModel.comicEpisodes.getComicAndEpisodes(comicId, true)
            },
            if (userViewModel.getAuthToken().isClient) {
                flow { emit(null) }
            } else {
                viewModel.userPreference.getNullableUserComicPreference(
                    userViewModel.getAuthToken(),
                    userViewModel.userId,
                    comicId,
                    ContentType.COMIC.value
                )
            }
        ) { genres, comicAndEpisodes, preferences ->
            ComicLoadResultCombiner(viewModel)(genres, comicAndEpisodes, preferences)
        }
            .onStart { ComicLoadStartHandler(viewModel)(this) }
            .flowOn(Dispatchers.IO)
            .catch { ComicLoadErrorHandler(viewModel, comicId)(this, it) }
            .collect(ComicResponseCollector(viewModel))
    }
}
