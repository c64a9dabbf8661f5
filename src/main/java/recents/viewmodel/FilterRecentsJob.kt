package recents.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FilterRecentsJob(
    private val repository: DefaultRecentsPreferenceViewModel,
    private val filter: RecentsPreference.Filter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Does nothing until a preference has been loaded; the current order is carried over
        // unchanged.
        val pref = repository.preferenceLiveData.value?.second ?: return
        val newPref = RecentsPreference(filter = filter, order = pref.order)
        // On failure the fallback receives the previous preference, not the new one.
        repository.setPreferenceUseCase(newPref)
            .catch(PreferenceFallbackAction(repository, pref, 0))
            .collect(PreferenceStateCollector(repository, 1))
    }
}
