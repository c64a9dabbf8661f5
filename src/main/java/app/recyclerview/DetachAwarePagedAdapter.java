/*
 * Paged-list version of the detach-aware adapter: it passes window detaches to
 * BindingViewHolder.onDetached and supplies a default item diff when the subclass gives none.
 */
package app.recyclerview;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DetachAwarePagedAdapter extends PagedListAdapter {

    /**
     * The superclass runs first, then the holder's own hook; a holder that is not a
     * BindingViewHolder makes the cast throw.
     */
    @Override
    public final void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        ((BindingViewHolder) holder).onDetached();
    }

    /**
     * The default diff treats two items as the same item, and as unchanged, only when they are
     * equal (a null-safe equals), so DiffUtil turns a changed item into a removal plus an
     * insertion rather than an in-place update.
     */
    protected DetachAwarePagedAdapter() {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    /**
     * Lets subclasses supply their own identity and content checks.
     */
    protected DetachAwarePagedAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
