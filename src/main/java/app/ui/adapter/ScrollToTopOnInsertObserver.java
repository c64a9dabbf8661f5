/*
 * Scrolls the attached RecyclerView back to its first row whenever the adapter inserts items at
 * position 0.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopOnInsertObserver extends RecyclerView.AdapterDataObserver
{
    public final RecyclerView recyclerView;

    public ScrollToTopOnInsertObserver(RecyclerView view)
    {
        this.recyclerView = view;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager manager = null;
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            }
            if (manager != null) {
                manager.scrollToPositionWithOffset(positionStart, 0);
            }
        }
    }
}
