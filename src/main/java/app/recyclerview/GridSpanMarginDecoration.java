/*
 * Sets item offsets by grouping adapter positions into blocks of spanCount. The first block gets a
 * larger top offset, the last block a larger bottom offset, and every item gets the same left and
 * right offsets. All dimensions are resolved once in the constructor.
 */
package app.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.comics.R;

import org.jetbrains.annotations.NotNull;

public final class GridSpanMarginDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int firstItemTop, lastItemBottom;
    public final int innerTop, innerBottom;
    public final int leftMargin, rightMargin;

    /**
     * spanCount must be positive, because getItemOffsets divides by it and zero would throw
     * ArithmeticException; all margins come from the margin_16 and margin_8 resources.
     */
    public GridSpanMarginDecoration(int spanCount, Resources res) {
        int firstItemTop = (int) res.getDimension(R.dimen.margin_16);
        int lastItemBottom = (int) res.getDimension(R.dimen.margin_16);
        int innerTop = (int) res.getDimension(R.dimen.margin_8);
        int innerBottom = (int) res.getDimension(R.dimen.margin_8);
        int leftMargin = (int) res.getDimension(R.dimen.margin_8);
        int rightMargin = (int) res.getDimension(R.dimen.margin_8);

        this.spanCount = spanCount;
        this.firstItemTop = firstItemTop;
        this.lastItemBottom = lastItemBottom;
        this.innerTop = innerTop;
        this.innerBottom = innerBottom;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public final void getItemOffsets(
            @NotNull Rect outRect,
            @NotNull View view,
            @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // NO_POSITION (-1) divided by a spanCount above 1 gives 0, so such a view is treated as
        // top-most.
        int position = parent.getChildAdapterPosition(view);
        int pos = position / spanCount;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Example: 10 items with spanCount 3 give last = 9 / 3 = 3, so only position 9 is
        // bottom-most. With no layout manager the count is taken as 0.
        int last = ((lm != null ? lm.getItemCount() : 0) - 1) / spanCount;
        // Tested before the last block, so when all items fit in one block they get firstItemTop
        // and innerBottom and never lastItemBottom.
        if (pos == 0) {
            // top-most
            outRect.top = firstItemTop;
            outRect.bottom = innerBottom;
        } else if (pos == last) {
            // bottom-most
            outRect.top = innerTop;
            outRect.bottom = lastItemBottom;
        } else {
            // middle ones
            outRect.top = innerTop;
            outRect.bottom = innerBottom;
        }

        // The horizontal offsets are the same for every item.
        outRect.left = this.leftMargin;

        outRect.right = this.rightMargin;
    }
}
