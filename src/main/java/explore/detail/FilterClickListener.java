/*
 * Click listener for the preference bottom sheet options. Each tap maps its action number to a
 * fixed ExploreDetailPreference value, reports it through the fragment's track method and then
 * stores it in the fragment's view model. Action 0 selects All and 1 selects Completed. Action 2
 * selects Popular, and any other value, negatives included, selects New.
 */
package explore.detail;

import android.view.View;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

// Cases 0 and 1 pick a filter, the others pick an order.
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and fixed for the listener's life.
     */
    public final int action;
    public final PreferenceBottomSheetFragment fragment;

    public FilterClickListener(PreferenceBottomSheetFragment preferenceBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = preferenceBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreferenceBottomSheetFragment fragment = this.fragment;
        // For example, a listener built with 5 falls to default and sets Order.New.
        switch (this.action) {
            case 0: {
                fragment.getContext();
                ExploreDetailPreference.Filter filter = ExploreDetailPreference.Filter.All;
                // The choice is logged first, and then the same value goes to the view model.
                fragment.trackFilter(filter);
                fragment.getViewModel().setFilter(filter);
                return;
            }
            case 1: {
                fragment.getContext();
                ExploreDetailPreference.Filter filter = ExploreDetailPreference.Filter.Completed;
                fragment.trackFilter(filter);
                // As in case 0, tracking comes before the view model update.
                fragment.getViewModel().setFilter(filter);
                return;
            }
            case 2: {
                fragment.getContext();
                ExploreDetailPreference.Order order = ExploreDetailPreference.Order.Popular;
                // Order cases call trackOrder and setOrder, never the filter methods.
                fragment.trackOrder(order);
                fragment.getViewModel().setOrder(order);
                return;
            }
            default: {
                fragment.getContext();
                ExploreDetailPreference.Order order = ExploreDetailPreference.Order.New;
                fragment.trackOrder(order);
                fragment.getViewModel().setOrder(order);
                return;
            }
        }
    }
}
