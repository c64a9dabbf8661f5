package app.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class OrderTagDetailLoad(private val presenter: TagDetailViewModel, private val order: TagDetailPreference.Order) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped while no preference is loaded; only the order changes and the current filter is
        // kept.
        (presenter.mutablePreference.value as TagDetailPreference?)?.let { preference ->
            presenter.setPreferenceUseCase.setTagDetailPreference(TagDetailPreference(preference.filter, order))
                .catch {
                    // Keep the preference that was active before the change
                    PreferenceRetryContinuation(presenter, preference, null, 1).invoke(this, it, null)
                }
                // The saved preference is posted with a Success state, which reloads the list.
                .collect(PreferenceCollector(presenter))
        }
    }
}
