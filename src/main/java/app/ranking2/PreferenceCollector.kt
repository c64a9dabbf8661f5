/*
 * Acts as the terminal collector for preference flows: every emitted RankingPreference is handed
 * to k_2.setValueOnAnyThread for viewModel.preferenceData.
 */
package app.ranking2

import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
value class PreferenceCollector(
    val viewModel: RankingViewModel,
) : FlowCollector<RankingPreference> {
    override suspend fun emit(value: RankingPreference) {
        k_2.setValueOnAnyThread(viewModel.preferenceData, value)
    }
}
