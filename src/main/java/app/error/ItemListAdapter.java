package app.error;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * items starts as the empty list, and getItemCount always reports the size of whatever list items currently
 * holds.
 */
public abstract class ItemListAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public List items;

    public ItemListAdapter() {
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
