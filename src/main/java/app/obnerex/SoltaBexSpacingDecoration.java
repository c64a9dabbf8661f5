/*
 * Adds extra space at the edges of the SoltaBexAdapter list. For each child view it checks the
 * holder kind, then scans the adapter's items for a target position. The last event or coming-soon
 * row gets 60 dp below it, the first notice header gets 16 dp above it, and the last notice row
 * gets 32 dp below it. Rows at any other position, other holder kinds, and lists in other adapters
 * get no offset. Every call scans the whole list again, so the work grows with list length.
 */
package app.obnerex;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import soltabex.EventItem;
import soltabex.LoadingItem;
import soltabex.NoticeHeaderItem;
import soltabex.NoticeItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

import java.util.List;
import java.util.ListIterator;

public final class SoltaBexSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        CommonKt.checkNotNullParameter(outRect, "outRect");
        CommonKt.checkNotNullParameter(view, "view");
        CommonKt.checkNotNullParameter(parent, "parent");
        CommonKt.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Coming-soon placeholders count as event rows, so the bottom gap goes under whichever of
        // the two comes last.
        boolean isEventRow = holder instanceof ObneRexEventViewHolder ? true : holder instanceof PlaceholderViewHolder;
        int index = 0;
        // Stays -1 when the list holds no matching item.
        int targetPosition = -1;
        SoltaBexAdapter adapter = null;
        if (isEventRow) {
            RecyclerView.Adapter parentAdapter = parent.getAdapter();
            if (parentAdapter instanceof SoltaBexAdapter) {
                adapter = (SoltaBexAdapter) parentAdapter;
            }
            if (adapter != null) {
                int position = parent.getChildAdapterPosition(view);
                List items = adapter.items;
                // The iterator starts past the end, so previous walks from the last item backward.
                ListIterator iterator = items.listIterator(items.size());
                // last event or coming-soon row
                while (iterator.hasPrevious()) {
                    SoltaBexItem item = (SoltaBexItem) iterator.previous();
                    if (item instanceof EventItem || item instanceof LoadingItem) {
                        // After previous, nextIndex is the index of the item just returned. For
                        // example, with [header, event, event, notice] it finds the event at index
                        // 2, so only the row at position 2 gets the gap.
                        targetPosition = iterator.nextIndex();
                        break;
                    }
                }
                if (position == targetPosition) {
                    // Like the other branches, this sets the offset, which is reset for every row.
                    // Unit 1 is dp, so 60 dp at density 2.0 gives 120 px.
                    outRect.bottom = (int) TypedValue.applyDimension(1, 60.0F, view.getResources().getDisplayMetrics());
                }
            }
        } else if (holder instanceof NoticeHeaderViewHolder) {
            RecyclerView.Adapter parentAdapter = parent.getAdapter();
            if (parentAdapter instanceof SoltaBexAdapter) {
                adapter = (SoltaBexAdapter) parentAdapter;
            }
            if (adapter != null) {
                int position = parent.getChildAdapterPosition(view);
                // first notice header
                for (SoltaBexItem item : (List<SoltaBexItem>) adapter.items) {
                    if (item instanceof NoticeHeaderItem) {
                        targetPosition = index;
                        break;
                    }
                    index++;
                }
                if (position == targetPosition) {
                    // 16 dp at density 3.0 gives 48 px.
                    outRect.top = (int) TypedValue.applyDimension(1, 16.0F, view.getResources().getDisplayMetrics());
                }
            }
        } else if (holder instanceof NoticeItemViewHolder) {
            RecyclerView.Adapter parentAdapter = parent.getAdapter();
            if (parentAdapter instanceof SoltaBexAdapter) {
                adapter = (SoltaBexAdapter) parentAdapter;
            }
            if (adapter != null) {
                int position = parent.getChildAdapterPosition(view);
                List items = adapter.items;
                ListIterator iterator = items.listIterator(items.size());
                // last notice row
                while (iterator.hasPrevious()) {
                    // The same backward scan as for event rows, but matching only NoticeItem.
                    if ((SoltaBexItem) iterator.previous() instanceof NoticeItem) {
                        targetPosition = iterator.nextIndex();
                        break;
                    }
                }
                if (position == targetPosition) {
                    // 32 dp at density 2.0 gives 64 px.
                    outRect.bottom = (int) TypedValue.applyDimension(1, 32.0F, view.getResources().getDisplayMetrics());
                }
            }
        }
    }
}
