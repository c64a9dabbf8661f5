/*
 * Sets item offsets for a RecyclerView: the left and right offsets depend on which group of three
 * adapter positions an item falls in, and top and bottom are the same for all items. The
 * constructor resolves every dimension once, and getItemOffsets then picks the outer or inner
 * horizontal values for each item.
 */
package app.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.comics.R;

import org.jetbrains.annotations.NotNull;

/**
 * Item margins for a grid of three spans, read from dimension resources.
 */
public final class FixedGridMarginDecoration extends RecyclerView.ItemDecoration {

    /**
     * The constructor fixes spanCount at 3.
     */
    public final int spanCount;
    public final int firstItemLeft, lastItemRight;
    public final int top, bottom;
    public final int innerLeft, innerRight;

    /**
     * getDimension returns float pixels, which are cut to whole pixels; margin_16 is used for the
     * two outer sides and margin_8 for all the rest.
     */
    public FixedGridMarginDecoration(@NotNull Resources res) {
        int firstItemLeft = (int) res.getDimension(R.dimen.margin_16);
        int lastItemRight = (int) res.getDimension(R.dimen.margin_16);
        int top = (int) res.getDimension(R.dimen.margin_8);
        int bottom = (int) res.getDimension(R.dimen.margin_8);
        int innerLeft = (int) res.getDimension(R.dimen.margin_8);
        int innerRight = (int) res.getDimension(R.dimen.margin_8);
        int spanCount = 3;

        this.spanCount = spanCount;
        this.firstItemLeft = firstItemLeft;
        this.lastItemRight = lastItemRight;
        this.top = top;
        this.bottom = bottom;
        this.innerLeft = innerLeft;
        this.innerRight = innerRight;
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
        // The adapter position is divided by 3, so positions 0–2 give 0 and 3–5 give 1.
        // NO_POSITION (-1) also gives 0, because Java integer division truncates toward zero.
        int column = parent.getChildAdapterPosition(view) / spanCount;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Example: 8 items give (8 − 1) / 3 = 2, so positions 6 and 7 get the outer right margin.
        // With no layout manager the value is 0.
        int lastColumn = (lm != null ? (lm.getItemCount() - 1) : 0) / spanCount;
        // This test comes first, so when every item falls in the first group (three items or
        // fewer), none of them gets lastItemRight.
        if (column == 0) {
            // left-most
            outRect.left = firstItemLeft;
            outRect.right = innerRight;
        } else if (column == lastColumn) {
            // right-most
            outRect.left = innerLeft;
            outRect.right = lastItemRight;
        } else {
            // middle ones
            outRect.left = innerLeft;
            outRect.right = innerRight;
        }

        // The vertical offsets do not depend on position.
        outRect.top = this.top;

        outRect.bottom = this.bottom;
    }
}
