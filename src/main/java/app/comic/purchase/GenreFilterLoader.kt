package app.comic.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class GenreFilterLoader(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val comicId: String,
    private val language: String?
) {
    suspend fun load() {
        val userViewModel = viewModel.userViewModel
        // Called directly, outside the flow, so a failure here leaves load() and never reaches the
        // catch handler below.
        val excludedGenres = viewModel.excludedGenres.fetchExcludedGenres(
            userViewModel.currentUser(),
            userViewModel.userId()
        )
        val genreFilters = kotlin.jvm.internal.b0_2.c0(
            ExcludedGenresMapper(viewModel, comicId, language),
            excludedGenres
        )
            .flowOn(Dispatchers.IO)
            .onStart { GenreFilterStartHandler(viewModel)(this) }
        kotlin.jvm.internal.b0_2.d1(GenreFilterResultHandler(viewModel), genreFilters)
            .catch { GenreFilterErrorHandler(viewModel)(this, it) }
            .collect()
    }
}
