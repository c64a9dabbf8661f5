/*
 * Abstract sort ViewModel with separate filter and order setters, a reset, and a MutableLiveData
 * holding the current sort state.
 */
package app.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

public abstract class ExploreSortViewModel extends ViewModel {
    public abstract void setFilter(ExploreDetailPreference.Filter filter);

    public abstract void setOrder(ExploreDetailPreference.Order order);

    public abstract void reset();

    public abstract MutableLiveData getSortLiveData();
}
