/*
 * Sets horizontal offsets for items in a RecyclerView row of comics. The first and last items get
 * the larger margin_12 on their outer edge and margin_6 on the inner edge, so the row is inset at
 * both ends. Both margins are read from the fragment's resources on every call.
 */
package app.free.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

import kotlin.jvm.internal.Intrinsics;

public final class ComicItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final FreeTopFragment fragment;

    public ComicItemSpacingDecoration(FreeTopFragment freeTopFragment) {
        this.fragment = freeTopFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Fragment fragment = this.fragment;
        int innerMargin = (int) fragment.getResources().getDimension(R.dimen.margin_6);
        int outerMargin = (int) fragment.getResources().getDimension(R.dimen.margin_12);
        int pos = recyclerView.getChildAdapterPosition(view);
        // Position 0 is checked first, so in a one-item list that item gets the outer margin on
        // its left and the inner margin on its right.
        if (pos == 0) {
            rect.left = outerMargin;
            rect.right = innerMargin;
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With 3 items, position 2 gets inner then outer, and position 1 falls through to inner on
        // both sides. With no layout manager, itemCount is 0 and the check compares against -1,
        // which matches a view whose adapter position is RecyclerView.NO_POSITION.
        int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
        if (pos == itemCount - 1) {
            rect.left = innerMargin;
            rect.right = outerMargin;
            return;
        }
        rect.left = innerMargin;
        rect.right = innerMargin;
    }
}
