/*
 * Keeps track of how many items of a paged list held in LiveData have already been handed to a
 * callback, and on each insertion passes on only the items not yet reported. notifiedCount is the
 * cursor: an insertion at position 0 resets it, and each report moves it up to the list size.
 */
package app.recyclerview;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.billing3.DispatchLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PagedInsertObserver extends RecyclerView.AdapterDataObserver {

    public final LiveData items;
    public int notifiedCount;
    /**
     * Called with the start index and the sublist of items not yet reported.
     */
    public final Function2 callback;

    public PagedInsertObserver(@NonNull LiveData items, DispatchLambda callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Resetting here makes an insertion at position 0 report the whole list again, starting
        // from index 0.
        if (positionStart == 0) {
            // restart from the first item
            notifiedCount = 0;
        }
        int total = 0;
        PagedList totalState = (PagedList) items.getValue();
        if (totalState != null)
            total = totalState.size();

        // When the list has not grown past the cursor, nothing is reported and the cursor stays
        // put.
        int currentCount = notifiedCount;
        if (currentCount < total) {
            final PagedList current = (PagedList) items.getValue();
            if (current != null) {
                List<?> snapshot = current.snapshot();
                if (snapshot != null) {
                    // Example: a cursor of 20 and a 40-item snapshot give callback(20, items
                    // 20–39). subList is a view of the snapshot.
                    List<?> subItems = snapshot.subList(currentCount, snapshot.size());
                    if (subItems != null) {
                        callback.invoke(currentCount, subItems);
                    }
                }
            }
            // Moved forward even when the LiveData value or the snapshot was null, so those items
            // are never reported later.
            notifiedCount = total;
        }
    }
}
