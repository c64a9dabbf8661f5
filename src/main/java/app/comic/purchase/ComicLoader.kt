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
) {
    suspend fun load() {
        val userViewModel = viewModel.userViewModel
        // combine emits only after all three sources have emitted at least once.
        combine(
            viewModel.getGenres.invoke(),
            if (response != null) {
                flow { emit(response) }
            } else {
                viewModel.getComicAndEpisodes.invoke(comicId, true)
            },
            if (userViewModel.currentUser().isAdult()) {
                flow { emit(null) }
            } else {
                viewModel.getComicPreferences.invoke(
                    userViewModel.currentUser(),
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
