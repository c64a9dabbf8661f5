package app.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.catch

internal class OrderTagDetailLoad(private val presenter: TagDetailViewModel, private val order: TagDetailPreference.Order) {
    suspend operator fun invoke() {
        // Skipped while no preference is loaded; only the order changes and the current filter is
        // kept.
        presenter.mutablePreference.value?.let { preference ->
            presenter.setPreferenceUseCase(TagDetailPreference(preference.filter, order))
                .catch {
                    // Keep the preference that was active before the change
                    presenter.setPreference(preference)
                }
                .collect {
                    // Clear the shown list and sort before refreshing, so items in the old order
                    // are not left on screen.
                    presenter._comicList.postValue(null)
                    presenter._sort.postValue(null)

                    presenter.refresh()
                }
        }
    }
}
