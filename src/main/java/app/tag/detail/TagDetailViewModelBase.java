/*
 * An abstract base for the tag-detail view model that maps clicked option views to preference
 * changes. changePreference compares a view id against four resource ids and forwards to the
 * abstract applyFilter or applyOrder, which subclasses implement. An id matching none of the four
 * is ignored.
 */
package app.tag.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class TagDetailViewModelBase extends ViewModel {
    public abstract void loadTagDetail();

    public abstract void applyFilter(TagDetailPreference.Filter filter);

    public abstract void applyOrder(TagDetailPreference.Order order);

    public abstract MutableLiveData getStateLiveData();

    public abstract MutableLiveData getPreferenceLiveData();

    /** Applies the option whose container view was clicked: the two filters and the two orders. */
    public void changePreference(int viewId) {
        // The first matching id wins. For example, the filter_completed_container id calls only
        // applyFilter(Completed).
        if (viewId == R.id.filter_all_container) {
            applyFilter(TagDetailPreference.Filter.All);
        } else if (viewId == R.id.filter_completed_container) {
            applyFilter(TagDetailPreference.Filter.Completed);
        } else if (viewId == R.id.order_popular_container) {
            applyOrder(TagDetailPreference.Order.Popular);
        } else if (viewId == R.id.order_new_container) {
            applyOrder(TagDetailPreference.Order.New);
        }
    }
}
