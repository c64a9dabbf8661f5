package app.viewmodel

import app.flow.Combiners
import kotlin.jvm.internal.b0_2.c0
import kotlin.jvm.internal.b0_2.i2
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

        val rankingFlow = i2<Any?, Any?, Any?>(
            c0<Any?, Any?>(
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

        rankingFlow.collect { comicListCollector.emit(it as com.lorvarix.library.data.core.ranking.RankingSet) }
    }
}
