/*
 * Keeps a RecyclerView showing its first row when new items are added at the top of the adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver
{
    public final RecyclerView recyclerView;

    public ScrollToTopObserver(RecyclerView view)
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
