/*
 * Sets the spacing for banner items in a RecyclerView, giving only left and right insets. The
 * first item's left inset comes from the firstItemOffset value and every other inset from
 * itemOffset. Both values come from DimensionSupplier with selectors 0 and 1 and are computed
 * lazily on first use, then reused.
 */
package comic.banner;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import app.di7.Intrinsics;

public final class BannerItemDecoration extends RecyclerView.ItemDecoration {
    public final Lazy firstItemOffset;
    public final Lazy itemOffset;

    public BannerItemDecoration(Context context) {
        this.firstItemOffset = Intrinsics.lazy(new DimensionSupplier(context, 0));
        this.itemOffset = Intrinsics.lazy(new DimensionSupplier(context, 1));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        // When no holder is found, the rect is left exactly as passed in.
        if (childViewHolder != null) {
            // RecyclerView reports NO_POSITION (-1) for an unbound or removed item, and that case
            // takes the regular-offset branch.
            int bindingAdapterPosition = childViewHolder.getBindingAdapterPosition();
            rect.top = 0;
            Lazy lazyValue = this.itemOffset;
            // The first item gets its own leading offset
            rect.left = bindingAdapterPosition == 0 ? ((Number) this.firstItemOffset.getValue()).intValue() : ((Number) lazyValue.getValue()).intValue();
            // The right inset always uses the regular offset, so with itemOffset 8 and
            // firstItemOffset 16, item 0 gets left 16 and right 8, item 1 gets left 8, and the gap
            // between them is 16.
            rect.right = ((Number) lazyValue.getValue()).intValue();
            rect.bottom = 0;
        }
    }
}
