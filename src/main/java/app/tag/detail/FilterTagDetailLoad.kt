package app.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FilterTagDetailLoad(private val presenter: TagDetailViewModel, private val filter: TagDetailPreference.Filter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing until a preference has loaded; only the filter changes and the current
        // order is kept.
        (presenter.mutablePreference.value as TagDetailPreference?)?.let { preference ->
            presenter.setPreferenceUseCase.setTagDetailPreference(TagDetailPreference(filter, preference.order))
                .catch {
                    // Keep the preference that was active before the change
                    PreferenceRetryContinuation(presenter, preference, null, 0).invoke(this, it, null)
                }
                // The saved preference is posted with a Success state, which reloads the list.
                .collect(PreferenceCollector(presenter))
        }
    }
}
