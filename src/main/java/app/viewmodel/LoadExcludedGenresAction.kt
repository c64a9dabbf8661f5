package app.viewmodel

import app.flow.Combiners
import kotlin.jvm.internal.c0
import kotlin.jvm.internal.i2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadExcludedGenresAction(
    private val genreRankingViewModel: GenreRankingViewModel,
    private val genreId: String?
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val processedFlow =
            genreRankingViewModel.excludedGenresUseCase.a(
                genreRankingViewModel.settings.token(),
                genreRankingViewModel.settings.userId()
            ).onStart(
                StartLoadingAction(
                    genreRankingViewModel
                )
            )

        val rankingFlow = i2(
            c0(
                ExcludedGenresTransform(
                    genreRankingViewModel,
                    genreId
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

        rankingFlow.collect(comicListCollector)
    }
}
