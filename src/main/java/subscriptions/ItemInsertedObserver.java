/*
 * Adapter observer that, on each item insertion while the fragment is not detached, calls
 * removeSelected on the fragment's view model. Other change notifications keep the base class's
 * empty behaviour.
 */
package subscriptions;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertedObserver extends RecyclerView.AdapterDataObserver {
    public final SubscriptionsFragment fragment;

    public ItemInsertedObserver(final SubscriptionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(final int startPosition, final int itemCount) {
        if (!fragment.isDetached()) {
            super.onItemRangeInserted(startPosition, itemCount);
            fragment.getViewModel().removeSelected();
        }
    }
}
