/*
 * Declares the recents preference contract: a MutableLiveData stream to observe, plus commands to
 * load the preference and to change its filter or order.
 */
package recents.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsPreferenceViewModel extends ViewModel {
    public abstract MutableLiveData getPreferenceStream();

    public abstract void loadPreference();

    public abstract void setFilter(RecentsPreference.Filter filter);

    public abstract void setOrder(RecentsPreference.Order order);
}
