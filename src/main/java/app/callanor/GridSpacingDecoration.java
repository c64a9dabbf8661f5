/*
 * Item decoration that spaces grid cells evenly in a RecyclerView whose adapter position 0 is a
 * header. Each grid cell gets a margin_12 bottom inset, and gets a top inset only in the first
 * grid row. Left and right insets are split by column so every gap between columns, and both outer
 * edges, add up to one margin.
 */
package app.callanor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.comics.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final CollectionListEpisodesFragment host;

    public GridSpacingDecoration(CollectionListEpisodesFragment collectionListEpisodesFragment) {
        this.host = collectionListEpisodesFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts are decorated; with any other layout manager the offsets are left as
        // they are.
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            // A view being removed can report NO_POSITION (-1), which also fails the check below,
            // so it gets no offsets.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // i is the index within the grid alone, not counting the header.
            int i = childAdapterPosition - 1;
            // Position 0 is the header; grid items start at position 1.
            if (childAdapterPosition >= 1) {
                int dimension = (int) this.host.getResources().getDimension(R.dimen.margin_12);
                // Column of this cell; with 3 spans, grid index 4 is in column 1.
                int spanCount = i % gridLayoutManager.getSpanCount();
                // Cells in the first grid row get a top inset; later rows rely on the bottom inset
                // of the row above for spacing.
                if (i < gridLayoutManager.getSpanCount()) {
                    i = dimension;
                } else {
                    i = 0;
                }
                rect.top = i;
                rect.bottom = dimension;
                // With the margin at 12 px and 3 spans, column 0 gets left 12 and right 4, column
                // 1 gets 8 and 8, and column 2 gets 4 and 12, so each inner gap totals 12.
                rect.left = dimension - ((spanCount * dimension) / gridLayoutManager.getSpanCount());
                rect.right = ((spanCount + 1) * dimension) / gridLayoutManager.getSpanCount();
            }
        }
    }
}
