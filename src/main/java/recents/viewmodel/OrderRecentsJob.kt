package recents.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.catch

class OrderRecentsJob(
    private val repository: DefaultRecentsPreferenceViewModel,
    private val order: RecentsPreference.Order
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Skipped until a preference is loaded; only the order changes, and the filter is kept.
        val pref = repository.preferenceLiveData.value?.second ?: return
        val newPref = RecentsPreference(filter = pref.filter, order = order)
        // Failures pass the unchanged preference to the fallback.
        repository.setPreferenceUseCase(newPref)
            .catch(PreferenceFallbackAction(repository, pref, 1))
            .collect(PreferenceStateCollector(repository, 2))
    }
}
