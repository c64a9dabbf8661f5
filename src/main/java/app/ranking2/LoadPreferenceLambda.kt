package app.ranking2

import app.preference.PreferenceErrorLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

@JvmInline
value class LoadPreferenceLambda(
    val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the stored preference into preferenceData. Failures are handed to
     * PreferenceErrorLambda.
     */
    override suspend fun invoke(s: CoroutineScope) =
        viewModel
            .getPreferenceUseCase
            .invoke()
            .catch(
                PreferenceErrorLambda(
                    viewModel,
                    null,
                    11
                )
            )
            .collect(
                PreferenceCollector(
                    viewModel
                )
            )
}
