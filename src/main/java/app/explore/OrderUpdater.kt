package app.explore

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.catch

internal class OrderUpdater(
    private val owner: ExploreSortViewModelImpl,
    private val order: ExploreDetailPreference.Order
) {
    suspend fun update() {
        // If no preference is loaded yet, nothing is written.
        owner.preferenceInput.value?.first?.let {
            // The stored filter is kept and only the order is replaced.
            val preference = ExploreDetailPreference(it.filter, order)
            owner.setPreference(preference)
                .catch(ExploreSortRetryHandler(owner, it, 1))
                .collect(ExploreSortPreferenceSink(owner, 2))
        }
    }
}
