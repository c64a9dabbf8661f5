package app.ranking2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SetPreferenceLambda(
    val viewModel: RankingViewModel,
    val preference: RankingPreference,
    val previous: RankingPreference,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Saves the new preference. On failure previous stays in preferenceData and the error is
     * shown, and any emitted preference is written to preferenceData.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        (viewModel
            .setPreferenceUseCase.setRankingPreference(
                preference
            ) as Flow<RankingPreference>).catch {
                emit(previous)
                viewModel.showError(CoroutineState.Error(it, null))
            }.collect(
                PreferenceCollector(
                    viewModel
                )
            )
}
