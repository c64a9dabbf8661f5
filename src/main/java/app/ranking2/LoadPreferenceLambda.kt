package app.ranking2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@JvmInline
value class LoadPreferenceLambda(
    val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the stored preference into preferenceData. A failure is shown as an error whose
     * retry loads again.
     */
    override suspend fun invoke(s: CoroutineScope) =
        (viewModel
            .getPreferenceUseCase
            .invoke() as Flow<RankingPreference>)
            .catch {
                viewModel.showError(CoroutineState.Error(it) { viewModel.refresh() })
            }
            .collect(
                PreferenceCollector(
                    viewModel
                )
            )
}
