/*
 * Spaces RecyclerView rows vertically: each row gets a margin_16 top inset, and the row at the
 * final adapter position gets the same inset at its bottom.
 */
package app.comics.content;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.ui.restriction.RestrictionContentActivity;
import kotlin.NoWhenBranchMatchedException;
import app.di7.Intrinsics;

public final class ContentItemDecoration extends RecyclerView.ItemDecoration {
    public final RestrictionContentActivity activity;

    public ContentItemDecoration(RestrictionContentActivity restrictionContentActivity) {
        super();
        this.activity = restrictionContentActivity;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The margin is read on every call rather than cached, and the int cast truncates it to
        // whole pixels.
        int dimension = (int) this.activity.getResources().getDimension(R.dimen.margin_16);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // This is the index of the last row. With five items it is 4, so only the view at
            // position 4 gets the bottom inset.
            int itemCount = adapter.getItemCount() - 1;
            rect.top = dimension;
            // Only the last item keeps a bottom margin.
            int isLastItem;
            // A view without an adapter position yields -1, which matches only when the adapter is
            // empty, because itemCount is then -1 too.
            if (recyclerView.getChildAdapterPosition(view) == itemCount) {
                isLastItem = 1;
            } else {
                isLastItem = 0;
            }
            if (isLastItem != 1) {
                if (isLastItem != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                dimension = 0;
            }
            rect.bottom = dimension;
        }
    }
}
