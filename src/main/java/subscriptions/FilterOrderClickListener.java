package subscriptions;

import android.view.View;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

/**
 * Click handler for the filter and sort options; the position fixed at construction picks which
 * preference is logged and set on the fragment's view model.
 */
public final class FilterOrderClickListener implements View.OnClickListener {
    public final int position;
    public final SubscriptionsPreferenceFragment fragment;

    public FilterOrderClickListener(final SubscriptionsPreferenceFragment fragment, final int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final SubscriptionsPreferenceFragment fragment = this.fragment;
        // Positions 0 and 1 set the filter, and 2 and 3 set the order. Any other position,
        // including a negative one, falls back to the title order.
        switch (position) {
            case 0: {
                fragment.getContext();
                // Each branch logs its fixed tracking label before updating the view model, so the
                // event is already sent if the update throws.
                fragment.navigationTracker.trackFilter("\uc804\uccb4");
                fragment.getSubscriptionsViewModel().setFilter(SubscriptionsPreference.Filter.All);
                return;
            }
            case 1: {
                fragment.getContext();
                fragment.navigationTracker.trackFilter("\ub9e4\ub9e4\ubb34");
                fragment.getSubscriptionsViewModel().setFilter(SubscriptionsPreference.Filter.Free);
                return;
            }
            case 2: {
                fragment.getContext();
                fragment.navigationTracker.trackSort("\ucc1c\ud55c\uc21c");
                fragment.getSubscriptionsViewModel().setOrder(SubscriptionsPreference.Order.Subscribed);
                return;
            }
            case 3: {
                fragment.getContext();
                fragment.navigationTracker.trackSort("\uc5c5\ub370\uc774\ud2b8\uc21c");
                fragment.getSubscriptionsViewModel().setOrder(SubscriptionsPreference.Order.Updates);
                return;
            }
            default: {
                fragment.getContext();
                fragment.navigationTracker.trackSort("\uc81c\ubaa9\uc21c");
                fragment.getSubscriptionsViewModel().setOrder(SubscriptionsPreference.Order.Title);
                return;
            }
        }
    }
}
