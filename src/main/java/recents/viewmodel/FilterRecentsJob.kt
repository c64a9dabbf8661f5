/*
 * Replaces the stored recents filter while keeping the current order, writing the new preference
 * through setRecentsPreference and collecting the result into the preference state.
 */
package recents.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.CoroutineScope

class FilterRecentsJob(
    private val repository: DefaultRecentsPreferenceViewModel,
    private val filter: RecentsPreference.Filter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops before writing anything when the LiveData holds no pair or the pair holds no
        // preference yet.
        val pref = (repository.preferenceLiveData.value as Pair<*, *>?)?.first as RecentsPreference? ?: return
        val newPref = RecentsPreference(filter = filter, order = pref.order)
        repository.setPreferenceUseCase.setRecentsPreference(newPref)
            .catchWith(PreferenceFallbackAction(repository, pref, null, 0))
            .collect(PreferenceStateCollector(repository, 1))
    }
}
