/*
 * Reacts to a chosen filter item by passing its DayFilter and the list's current scroll row to the
 * series view model.
 */
package app.dayfilter

import androidx.recyclerview.widget.LinearLayoutManager
import app.content.model.DayFilter
import app.ui.components.FilterItem

internal class ScrollPositionListener(
    private val owner: SeriesFragment
) : (FilterItem) -> Unit {

    override fun invoke(filter: FilterItem) {
        // Uses 0 when the layout manager is missing or not linear; RecyclerView may still return
        // -1 when no row is fully visible.
        val scrollPosition = (owner.requireBinding().recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        owner.requireSeriesViewModel().setFilter(filter.data as DayFilter, scrollPosition)
    }
}
