package app.explore

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.catch

internal class FilterOrderUpdater(
    private val owner: ExploreSortViewModelImpl,
    private val filter: ExploreDetailPreference.Filter
) {
    suspend fun update() {
        // If no preference is loaded yet, nothing is written.
        owner.preferenceInput.value?.first?.let {
            // The stored order is kept and only the filter is replaced.
            val preference = ExploreDetailPreference(filter, it.order)
            owner.setPreference(preference)
                .catch(ExploreSortRetryHandler(owner, it, 0))
                .collect(ExploreSortPreferenceSink(owner, 1))
        }
    }
}
