/*
 * Watches the recents adapter and asks the fragment's view model to refresh recents whenever items
 * are inserted, unless the fragment is detached.
 */
package recents.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentsAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final RecentsFragment fragment;

    public RecentsAdapterObserver(RecentsFragment recentsFragment) {
        this.fragment = recentsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecentsFragment recentsFragment = this.fragment;
        // On a detached fragment the insertion is ignored entirely, including the superclass call.
        if (recentsFragment.isDetached()) {
            return;
        }
        super.onItemRangeInserted(positionStart, itemCount);
        recentsFragment.getViewModel().refreshRecents();
    }
}
