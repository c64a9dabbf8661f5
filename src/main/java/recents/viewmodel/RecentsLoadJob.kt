/*
 * Loads the stored recents preference into the preference state, and uses a reset action when
 * loading fails.
 */
package recents.viewmodel

import kotlinx.coroutines.CoroutineScope

class RecentsLoadJob(
    private val source: DefaultRecentsPreferenceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.getPreferenceUseCase()
            .catchWith(ResetPreferenceAction(source, null))
            .collect(PreferenceStateCollector(source, 0))
    }
}
