/*
 * Collector for pairs of a new item list and a target index. It swaps the list into the fragment's
 * SeriesListAdapter, rebinds all rows, and then scrolls the fragment's list so the target item
 * sits at the top.
 */
package app.dayfilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilteredListBinding;
import app.di7.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

public final class ScrollToPositionCollector implements FlowCollector {
    public final SeriesFragment owner;

    public ScrollToPositionCollector(SeriesFragment seriesFragment) {
        this.owner = seriesFragment;
    }
    public final Object emit(Object obj, Continuation continuation) {
        Pair badgeResult = (Pair) obj;
        SeriesListAdapter seriesListAdapter = (SeriesListAdapter) this.owner.getSeriesListAdapter().getValue();
        List items = (List) badgeResult.getFirst();
        seriesListAdapter.getClass();
        Intrinsics.checkNotNullParameter(items, "updateList");
        // The list is assigned before the scroll, so the index below refers to the new list.
        seriesListAdapter.items = items;
        seriesListAdapter.notifyDataSetChanged();
        FilteredListBinding filteredListBinding = this.owner.getBinding();
        LinearLayoutManager linearLayoutManager = null;
        RecyclerView recyclerView;
        // The binding may be null, or the layout manager may be missing or of another type. In any
        // of those cases the list still updates, but no scroll happens.
        Object layoutManager = (filteredListBinding == null || (recyclerView = filteredListBinding.recyclerView) == null) ? null : recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            // Offset 0 aligns the item with the start edge. For Pair([a, b, c], 2), c is scrolled
            // to the top.
            linearLayoutManager.scrollToPositionWithOffset(((Number) badgeResult.getSecond()).intValue(), 0);
        }
        return Unit.INSTANCE;
    }
}
