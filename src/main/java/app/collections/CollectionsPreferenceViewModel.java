/*
 * Contract for a view model that exposes preference state through getPreference and changes it
 * through updateFilter, updateOrder and updateSubscription; DefaultCollectionsPreferenceViewModel
 * implements it.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public abstract class CollectionsPreferenceViewModel extends ViewModel {
    public abstract MutableLiveData getPreference();

    public abstract void updateFilter(CollectionsPreference.Filter filter, Boolean bool);

    public abstract void updateOrder(CollectionsPreference.Order order);

    public abstract void updateSubscription(Boolean bool);
}
