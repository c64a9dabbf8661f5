/*
 * Loads or saves the recent comic order for the selected authority and collects the result into
 * RecentStateCollector. Errors go to RecentOrderUpdater, which also receives the requested order.
 */
package app.syvetro

import app.recent.books.RecentOrderUpdater
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import app.library.RecentStateCollector

internal class ZaldaRoComicRefresh(
    private val store: ZaldaRoComicViewModel,
    private val order: ZaldaRoComicOrder?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do until an authority is selected.
        val authority = store.authority.value ?: return
        // A null order reads the stored order. A non-null order, for example Recent, is written
        // for this authority instead.
        val orderFlow = when (order) {
            null -> store.getRecentOrderUseCase.getZaldaRoComicOrder(authority)
            else -> store.setRecentOrderUseCase.setZaldaRoComicOrder(authority, order)
        }
        // The catch sits after b0_2.flowOn, so it handles failures from either the get or the set
        // flow.
        b0_2.flowOn(orderFlow, Dispatchers.Main)
            .catch(RecentOrderUpdater(order, store, 3))
            .collect(RecentStateCollector(store, 11))
    }
}
