package app.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.catch

internal class FilterTagDetailLoad(private val presenter: TagDetailViewModel, private val filter: TagDetailPreference.Filter) {
    suspend operator fun invoke() {
        // Does nothing until a preference has loaded; only the filter changes and the current
        // order is kept.
        presenter.mutablePreference.value?.let { preference ->
            presenter.setPreferenceUseCase(TagDetailPreference(filter, preference.order))
                .catch {
                    // Keep the preference that was active before the change
                    presenter.setPreference(preference)
                }
                .collect {
                    // The list reloads only after the new preference has been saved.
                    presenter.refresh()
                }
        }
    }
}
