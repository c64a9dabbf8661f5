/*
 * Item decoration that spreads a horizontal margin evenly across the columns of a grid and adds a
 * fixed bottom gap to every cell.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di7.Intrinsics;
import com.lorvarix.comics.R;
import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;

    public GridSpacingDecoration(RecyclerView recyclerView, GridLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        final int spacing = (int) this.recyclerView.getResources().getDimension(R.dimen.margin_12);
        final int bottomSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.5f, this.recyclerView.getResources().getDisplayMetrics());
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Column is position modulo span count, which matches the layout only when every item
        // takes exactly one span.
        final int column = childAdapterPosition % layoutManager.getSpanCount();
        outRect.bottom = bottomSpacing;
        // Left shrinks and right grows by spacing/spanCount per column, so both outer edges get
        // the full spacing and each inner gap sums to it; with spacing 12 and 3 spans, the columns
        // get left/right 12/4, 8/8 and 4/12.
        outRect.left = spacing - column * spacing / layoutManager.getSpanCount();
        outRect.right = (column + 1) * spacing / layoutManager.getSpanCount();
    }
}
