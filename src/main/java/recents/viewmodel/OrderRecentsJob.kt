/*
 * Replaces the stored recents order while keeping the current filter, mirroring the filter job but
 * with its own fallback and collector modes.
 */
package recents.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class OrderRecentsJob(
    private val repository: DefaultRecentsPreferenceViewModel,
    private val order: RecentsPreference.Order
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Returns early, writing nothing, if the LiveData is empty or its pair holds no
        // preference.
        val pref = (repository.preferenceLiveData.value as Pair<*, *>?)?.first as RecentsPreference? ?: return
        val newPref = RecentsPreference(filter = pref.filter, order = order)
        // The unchanged preference is handed to the fallback action together with mode 1, and the
        // collector gets mode 2.
        repository.setPreferenceUseCase.setRecentsPreference(newPref)
            .catchWith(PreferenceFallbackAction(repository, pref, null, 1))
            .collect(PreferenceStateCollector(repository, 2))
    }
}
