/*
 * Saves a copy of the current explore preference with the filter replaced and the order kept, and
 * passes results to ExploreSortPreferenceSink. A failed save goes to ExploreSortRetryHandler along
 * with the preference read before the change.
 */
package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.catch

internal class FilterOrderUpdater(
    private val owner: ExploreSortViewModelImpl,
    private val filter: ExploreDetailPreference.Filter
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the continuation is the coroutine's own. */
    constructor(owner: ExploreSortViewModelImpl, filter: ExploreDetailPreference.Filter, continuation: Continuation<*>?) : this(owner, filter)

    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * Nothing is saved when preferenceInput holds no pair or the pair has no preference.
     */
    suspend fun update() {
        (owner.preferenceInput.value as Pair<ExploreDetailPreference, *>?)?.first?.let {
            // Example: a current preference (filter A, order B) with new filter C saves (C, B).
            val preference = ExploreDetailPreference(filter, it.order)
            owner.setPreference.setExploreDetailPreference(preference)
                .catch { e -> ExploreSortRetryHandler(owner, it, null, 0).invoke(this, e, null) }
                .collect(ExploreSortPreferenceSink(owner, 1))
        }
    }
}
