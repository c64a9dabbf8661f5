package app.ranking2

import app.mapper.RankingPreferenceMapper
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SetPreferenceLambda(
    val viewModel: RankingViewModel,
    val preference: RankingPreference,
    val previous: RankingPreference,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Saves the new preference. On failure the catch handler receives previous, and any emitted
     * preference is written to preferenceData.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel
            .setPreferenceUseCase.setRankingPreference(
                preference
            ).catch(
                RankingPreferenceMapper(
                    viewModel,
                    previous,
                    null,
                    2
                )
            ).collect(
                PreferenceCollector(
                    viewModel
                )
            )
}
