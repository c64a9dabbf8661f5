/*
 * Sets item offsets with optional fixed top and bottom values, and left and right values chosen by
 * whether the item is at adapter position 0, at the last position, or in between. The constructor
 * resolves the dimension resource ids to whole pixels once, and getItemOffsets reads only these
 * fields and the layout manager's item count.
 */
package app.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopBottomEdgeDecoration extends RecyclerView.ItemDecoration {

    /**
     * A null offset means getItemOffsets does not write that side of outRect.
     */
    public final Integer topOffset, bottomOffset;
    public final int firstItemLeft, lastItemRight;
    public final int innerLeft, innerRight;

    /**
     * topOffsetIds and bottomOffsetIds may be null to skip that side; the four int ids are
     * resolved straight away and must be valid dimension resources.
     */
    public TopBottomEdgeDecoration(Resources res, @DimenRes Integer topOffsetIds, @DimenRes Integer bottomOffsetIds, @DimenRes int firstItemLeftId, @DimenRes int lastItemRightId, @DimenRes int innerLeftId, @DimenRes int innerRightId) {
        Integer topOffset = null;
        if (topOffsetIds != null)
            topOffset = (int) res.getDimension(topOffsetIds);
        Integer bottomOffset = null;
        if (bottomOffsetIds != null)
            bottomOffset = (int) res.getDimension(bottomOffsetIds);
        int firstItemLeft = (int) res.getDimension(firstItemLeftId);
        int lastItemRight = (int) res.getDimension(lastItemRightId);
        int innerLeft = (int) res.getDimension(innerLeftId);
        int innerRight = (int) res.getDimension(innerRightId);

        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.firstItemLeft = firstItemLeft;
        this.lastItemRight = lastItemRight;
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
        if (topOffset != null)
            outRect.top = topOffset;

        if (bottomOffset != null)
            outRect.bottom = bottomOffset;

        // Example with 4 items: position 0 gets firstItemLeft and innerRight, positions 1–2 get
        // innerLeft and innerRight, and position 3 gets innerLeft and lastItemRight.
        int position = parent.getChildAdapterPosition(view);
        // Tested before the last position, so a list with one item gets firstItemLeft and
        // innerRight, never lastItemRight.
        if (position == 0) {
            outRect.left = firstItemLeft;
            outRect.right = innerRight;
        } else {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // With no layout manager, last is -1 and matches NO_POSITION, so a view with no
            // adapter position then gets the last-item offsets.
            int last = (lm != null ? lm.getItemCount() : 0) - 1;
            if (position == last) {
                outRect.left = innerLeft;
                outRect.right = lastItemRight;
            } else {
                outRect.left = innerLeft;
                outRect.right = innerRight;
            }
        }
    }
}
