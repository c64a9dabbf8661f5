/*
 * Sets item offsets with optional fixed left and right values, and top and bottom values chosen by
 * whether the item is at adapter position 0, at the last position, or in between. The caller
 * passes dimension resource ids, which the constructor resolves to whole pixels once;
 * getItemOffsets only reads the stored values and the layout manager's item count.
 */
package app.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LeftRightEdgeDecoration extends RecyclerView.ItemDecoration {

    /**
     * A null field means getItemOffsets does not write that side of outRect at all.
     */
    public final Integer leftOffset, rightOffset;
    public final int firstItemTop, lastItemBottom;
    public final int innerTop, innerBottom;

    /**
     * leftOffsetIds and rightOffsetIds may be null to skip that side; the four int ids must be
     * valid dimension resources, because each one is resolved straight away.
     */
    public LeftRightEdgeDecoration(Resources res, @DimenRes Integer leftOffsetIds, @DimenRes Integer rightOffsetIds, @DimenRes int firstItemTopId, @DimenRes int lastItemBottomId, @DimenRes int innerTopId, @DimenRes int innerBottomId) {
        Integer leftMargin = null;
        if (leftOffsetIds != null)
            leftMargin = (int) res.getDimension(leftOffsetIds);
        Integer rightMargin = null;
        if (rightOffsetIds != null)
            rightMargin = (int) res.getDimension(rightOffsetIds);
        int firstItemTop = (int) res.getDimension(firstItemTopId);
        int lastItemBottom = (int) res.getDimension(lastItemBottomId);
        int innerTop = (int) res.getDimension(innerTopId);
        int innerBottom = (int) res.getDimension(innerBottomId);

        this.leftOffset = leftMargin;
        this.rightOffset = rightMargin;
        this.firstItemTop = firstItemTop;
        this.lastItemBottom = lastItemBottom;
        this.innerTop = innerTop;
        this.innerBottom = innerBottom;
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
        if (leftOffset != null)
            outRect.left = leftOffset;

        if (rightOffset != null)
            outRect.right = rightOffset;

        // Example with 5 items: position 0 gets firstItemTop and innerBottom, positions 1–3 get
        // innerTop and innerBottom, and position 4 gets innerTop and lastItemBottom.
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is tested first, so a list with one item gets firstItemTop and innerBottom,
        // never lastItemBottom.
        if (position == 0) {
            outRect.top = firstItemTop;
            outRect.bottom = innerBottom;
        } else {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // With no layout manager, last is -1, which equals NO_POSITION, so a view with no
            // adapter position then gets the last-item offsets.
            int last = (lm != null ? lm.getItemCount() : 0) - 1;
            if (position == last) {
                outRect.top = innerTop;
                outRect.bottom = lastItemBottom;
            } else {
                outRect.top = innerTop;
                outRect.bottom = innerBottom;
            }
        }
    }
}
