/*
 * Acts as an adapter observer: when items are inserted and the fragment is not detached, it asks
 * the collections view model to refresh.
 */
package app.collections3;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {
    public final CollectionsFragment fragment;

    public ItemInsertObserver(CollectionsFragment collectionsFragment) {
        this.fragment = collectionsFragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        CollectionsFragment collectionsFragment = this.fragment;
        // Checking isDetached first means inserts that arrive after detach never reach the view
        // model.
        if (!collectionsFragment.isDetached()) {
            super.onItemRangeInserted(positionStart, itemCount);
            collectionsFragment.getViewModel().refresh();
        }
    }
}
