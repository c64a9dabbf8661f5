package app.error;

import androidx.recyclerview.widget.RecyclerView;

import gn.w_2;

import java.util.List;

/**
 * items starts as w_2.c, and getItemCount always reports the size of whatever list items currently
 * holds.
 */
public abstract class ItemListAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public List items;

    public ItemListAdapter() {
        this.items = w_2.c;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
