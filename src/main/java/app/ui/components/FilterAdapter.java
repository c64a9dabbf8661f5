/*
 * Shows selectable filter rows in a FilterRecyclerView and keeps track of one selected item.
 * setItems replaces the list and redraws every row. setSelectedItem redraws only the old and new
 * selected rows, centers the new one and reports it through onFilterSelected. Rows read the
 * selection through the view holder's adapter reference, so the selection state lives only here.
 */
package app.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.DetachAwareAdapter;
import app.databinding.SelectableTextBinding;
import ui.listeners.ViewClickListener;
import util.Utils;

import com.lorvarix.comics.view.component.FilterRecyclerView;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterAdapter extends DetachAwareAdapter {

    public final FilterRecyclerView recyclerView;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onFilterSelected;
    public final Function1 onItemClicked;

    /**
     * Starts empty; indexOf compares by equality, so a duplicate resolves to its first match.
     */
    public List<? extends FilterItem> items;
    public FilterItem selectedItem;

    public FilterAdapter(FilterRecyclerView recyclerView, LifecycleOwner lifecycleOwner,
                         Function1 onFilterSelected, Function1 onItemClicked) {
        this.recyclerView = recyclerView;
        this.lifecycleOwner = lifecycleOwner;
        this.onFilterSelected = onFilterSelected;
        this.onItemClicked = onItemClicked;

        this.items = EmptyList.INSTANCE;
    }

    public final void setItems(ArrayList<? extends FilterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final void setSelectedItem(FilterItem item) {
        // Selecting the current item again does nothing, not even the callback. Passing null
        // clears the selection without invoking onFilterSelected.
        if (Utils.areEqual(item, this.selectedItem)) return;

        FilterItem oldItem = this.selectedItem;
        this.selectedItem = item;

        // The selection is stored even when the list is empty; rows are then not refreshed, and a
        // later bind picks the selection up.
        if (!items.isEmpty()) {
            if (oldItem != null) {
                int oldIndex = items.indexOf(oldItem);
                // An old item no longer in the list yields -1 and is skipped.
                if (oldIndex > -1) {
                    notifyItemChanged(oldIndex);
                }
            }

            if (item != null) {
                int index = items.indexOf(item);
                if (index > -1) {
                    // An item missing from the list is still stored and reported, but it is not
                    // scrolled to or redrawn.
                    recyclerView.scrollToPositionCentered(index);
                    notifyItemChanged(index);
                }
            }
        }

        if (item != null && onFilterSelected != null) {
            onFilterSelected.invoke(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        FilterItem item = items.get(position);
        ViewDataBinding binding = viewHolder.binding;
        SelectableTextBinding itemBinding;
        if (binding instanceof SelectableTextBinding) {
            itemBinding = (SelectableTextBinding) binding;
        } else {
            itemBinding = null;
        }
        if (itemBinding != null) {
            itemBinding.setUiState(item);
            // Every bind recomputes selection, which is why setSelectedItem only needs to notify
            // the two affected rows.
            itemBinding.setSelected(Utils.areEqual(item, viewHolder.adapter.selectedItem));
            ViewClickListener clickListener = new ViewClickListener(12, item, viewHolder);
            itemBinding.textView.setOnClickListener(clickListener);
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Utils.checkNotNullParameter(parent, "parent");
        SelectableTextBinding binding =
                SelectableTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterViewHolder(binding, lifecycleOwner, this, onItemClicked);
    }
}
