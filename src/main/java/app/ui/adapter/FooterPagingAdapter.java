/*
 * Adds an optional footer row after the paged items of a DetachAwarePagedAdapter, with subclasses
 * supplying the item and footer view holders. hasFooter decides both the extra row in getItemCount
 * and which position gets the footer view type.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.di7.Intrinsics;
import app.recent3.FunctionObserver;
import app.recyclerview.BindingViewHolder;
import app.recyclerview.DetachAwarePagedAdapter;

import kotlin.NoWhenBranchMatchedException;

public abstract class FooterPagingAdapter extends DetachAwarePagedAdapter {
    public final int footerViewType;
    public boolean hasFooter;
    public final int itemViewType;

    /**
     * footerViewType must differ from itemViewType; if they were equal, onCreateViewHolder would
     * build footer holders for every row. Any observers this owner already had on isPagingState
     * are removed before the new one is added.
     */
    public FooterPagingAdapter(int itemViewType, int footerViewType, LifecycleOwner owner, LiveData<Boolean> isPagingState, DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        this.itemViewType = itemViewType;
        this.footerViewType = footerViewType;
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(isPagingState, "isPagingState");
        isPagingState.removeObservers(owner);
        PagingStateObserver observer = new PagingStateObserver(this);
        isPagingState.observe(owner, new FunctionObserver(20, observer));
    }

    public abstract BindingViewHolder createFooterViewHolder(ViewGroup parent);

    public abstract BindingViewHolder createItemViewHolder(ViewGroup parent);

    /**
     * Base count plus one while hasFooter is set: 10 items give 11 rows, with the footer at
     * position 10.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int footerCount;
        int itemCount = super.getItemCount();
        boolean hasFooter = this.hasFooter;
        if (hasFooter) {
            footerCount = 1;
        } else if (hasFooter) {
            throw new NoWhenBranchMatchedException();
        } else {
            footerCount = 0;
        }
        return itemCount + footerCount;
    }

    /**
     * Only the last position becomes the footer, and only when hasFooter is true.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return this.hasFooter && position == getItemCount() - 1 ? this.footerViewType : this.itemViewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return viewType == this.footerViewType ? createFooterViewHolder(parent) : createItemViewHolder(parent);
    }
}
