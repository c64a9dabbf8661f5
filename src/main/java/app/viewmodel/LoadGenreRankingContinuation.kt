package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The ranking load that setQuery starts in viewModelScope: excluded genres, then the ranking set
 * for [genreId].
 */
class LoadGenreRankingContinuation(
    private val viewModel: RankingViewModelImpl,
    private val genreId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadExcludedGenresAction(viewModel, genreId).run(scope)
    }
}
