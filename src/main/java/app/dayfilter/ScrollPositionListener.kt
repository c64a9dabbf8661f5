package app.dayfilter

import androidx.recyclerview.widget.LinearLayoutManager
import app.content.model.DayFilter
import app.filter.Filter

internal class ScrollPositionListener(
    private val owner: SeriesFragment
) : (Filter) -> Unit {

    override fun invoke(filter: Filter) {
        // Falls back to 0 when the layout manager is not linear. It returns -1 when no row is
        // fully visible.
        val scrollPosition = (owner.requireBinding().listRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        owner.requireSeriesViewModel().onTrigger(filter.data as DayFilter, scrollPosition)
    }
}
