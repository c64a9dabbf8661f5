/*
 * On every item insertion, whatever its position or size, puts the shared FadeAnimationHost back
 * into state 0 and then calls hide(100) on it.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertScrollObserver extends RecyclerView.AdapterDataObserver {

    public final FadeAnimationHost controller;

    public ItemInsertScrollObserver(FadeAnimationHost controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        controller.setState(0, false);
        this.controller.hide(100);
    }
}
