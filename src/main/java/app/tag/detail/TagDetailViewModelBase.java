package app.tag.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

/**
 * Type that TagDetailViewModelFactory matches requests against; TagDetailViewModel implements it.
 */
public abstract class TagDetailViewModelBase extends ViewModel {
    public abstract void loadTagDetail();

    public abstract void applyFilter(TagDetailPreference.Filter filter);

    public abstract void applyOrder(TagDetailPreference.Order order);

    public abstract MutableLiveData getStateLiveData();

    public abstract MutableLiveData getPreferenceLiveData();
}
