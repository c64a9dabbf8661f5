package recents.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class RecentsLoadJob(
    private val source: DefaultRecentsPreferenceViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only upstream failures reach ResetPreferenceAction; exceptions thrown by the collector
        // still propagate.
        source.getPreferenceUseCase()
            .catch(ResetPreferenceAction(source))
            .collect(PreferenceStateCollector(source, 0))
    }
}
