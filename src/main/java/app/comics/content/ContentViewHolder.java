/*
 * Holds one inflated list cell and its data binding, and fills the cell with a ContentListItem and
 * a click listener when bind is called.
 */
package app.comics.content;

import app.databinding.ClickableItemBinding;
import app.error.BindableViewHolder;
import callbacks.IndexedCallback;
import app.di7.Intrinsics;
import ui.listeners.ViewClickListener;

public final class ContentViewHolder extends BindableViewHolder {
    /**
     * View type constant for this holder. ContentListAdapter.onCreateViewHolder does not branch on
     * its viewType argument.
     */
    public static final int viewType = 0;
    public final ClickableItemBinding binding;
    public final IndexedCallback callback = new IndexedCallback(4);

    public ContentViewHolder(ClickableItemBinding clickableItemBinding) {
        super(clickableItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(clickableItemBinding.getRoot(), "binding.root");
        this.binding = clickableItemBinding;
    }

    @Override
    public final void bind(int position, Object obj) {
        // The object must be a ContentListItem, or the cast throws ClassCastException.
        ContentListItem contentListItem = (ContentListItem) obj;
        Intrinsics.checkNotNullParameter(contentListItem, "item");
        ClickableItemBinding clickableItemBinding = this.binding;
        clickableItemBinding.setItem(contentListItem);
        clickableItemBinding.setClickListener(new ViewClickListener(22, this, contentListItem));
        // Flushes the binding at once so the new item shows on this frame.
        clickableItemBinding.executePendingBindings();
    }
}
