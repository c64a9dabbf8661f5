/*
 * Loads one genre's ranking. The excluded genres fetched with the user's token and id are switched
 * into RankingSetLoader's flow and combined with the genre list, and each combined value goes to
 * RankingCollector. comicsLiveData shows Start at collection and an Error with a genreId retry on
 * upstream failure.
 */
package app.viewmodel

import app.flow.Combiners
import kotlin.jvm.internal.b0_2.flatMapLatest
import kotlin.jvm.internal.b0_2.flowCombine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadExcludedGenresAction(
    private val genreRankingViewModel: RankingViewModelImpl,
    private val genreId: String?
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val processedFlow =
            genreRankingViewModel.excludedGenresUseCase.fetchExcludedGenres(
                genreRankingViewModel.settings.authToken,
                genreRankingViewModel.settings.userId
            ).onStart(
                StartLoadingAction(
                    genreRankingViewModel
                )
            )

        val rankingFlow = flowCombine<Any?, Any?, Any?>(
            flatMapLatest<Any?, Any?>(
                RankingSetLoader(
                    genreRankingViewModel,
                    genreId,
                    null
                ),
                processedFlow
            ),
            genreRankingViewModel.genresUseCase.invoke(),
            Combiners(9)
        ).catch(
            ExcludedGenresErrorHandler(
                genreRankingViewModel,
                genreId
            )
        )

        val comicListCollector = RankingCollector(
            genreRankingViewModel
        )

        // The cast runs below catch, so a value that is not a RankingSet throws out of run instead
        // of reaching the error handler.
        rankingFlow.collect { comicListCollector.emit(it as com.lorvarix.library.data.core.ranking.RankingSet) }
    }
}
