/*
 * Handles the filter and sort buttons of a collections preference screen. Types 0 to 2 each pick a
 * filter, and types 3 to 5 and any other value each pick an order. Each click first sends a label
 * through the fragment's diffCallback field (trackFilter or trackSort), then updates the view
 * model. Because of that order, the event is tracked even if the update throws.
 */
package app.collections3;

import android.view.View;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOrderClickListener implements View.OnClickListener {
    /**
     * This is fixed per button and selects which filter or order a click applies.
     */
    public final int type;
    public final CollectionsPreferenceFragment owner;

    public FilterOrderClickListener(CollectionsPreferenceFragment collectionsPreferenceFragment, int type) {
        this.type = type;
        this.owner = collectionsPreferenceFragment;
    }

    @Override
    public final void onClick(View view) {
        CollectionsPreferenceFragment collectionsPreferenceFragment = this.owner;
        switch (this.type) {
            case 0: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackFilter("\ub9cc\ud654");
                // The comic filter passes null as its second argument; only the novel filter
                // passes a Boolean.
                collectionsPreferenceFragment.getViewModel().updateFilter(CollectionsPreference.Filter.Comics, null);
                return;
            }
            case 1: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackFilter("\uc18c\uc124");
                // The novel filter passes the parent presenter's current filter-enabled value.
                // That value is null if the LiveData has not been set yet.
                collectionsPreferenceFragment.getViewModel().updateFilter(CollectionsPreference.Filter.Novels, (Boolean) collectionsPreferenceFragment.getParentPresenter().getFilterEnabledLive().getValue());
                return;
            }
            case 2: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackFilter("\uc228\uae40\uc791\ud488");
                // Like the comic filter, the Invisibles filter passes null as its second argument.
                collectionsPreferenceFragment.getViewModel().updateFilter(CollectionsPreference.Filter.Invisibles, null);
                return;
            }
            case 3: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackSort("\ucd5c\uadfc\ubcf8\uc21c");
                // Types 3 to 5 call trackSort instead of trackFilter, and each pairs its label
                // with one Order value.
                collectionsPreferenceFragment.getViewModel().updateOrder(CollectionsPreference.Order.History);
                return;
            }
            case 4: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackSort("\uc5c5\ub370\uc774\ud2b8\uc21c");
                collectionsPreferenceFragment.getViewModel().updateOrder(CollectionsPreference.Order.Updates);
                return;
            }
            case 5: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackSort("\uc81c\ubaa9\uc21c");
                collectionsPreferenceFragment.getViewModel().updateOrder(CollectionsPreference.Order.Title);
                return;
            }
            // Every type above 5, and any negative type, lands here and sorts by Purchased.
            default: {
                int index = CollectionsPreferenceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(collectionsPreferenceFragment, "this$0");
                collectionsPreferenceFragment.getContext();
                collectionsPreferenceFragment.diffCallback.trackSort("\uc18c\uc7a5\ub960\uc21c");
                collectionsPreferenceFragment.getViewModel().updateOrder(CollectionsPreference.Order.Purchased);
                return;
            }
        }
    }
}
