/*
 * Keeps the sort state in one MutableLiveData. setFilter, setOrder and reset each launch a helper
 * coroutine in viewModelScope and pass it this ViewModel. ExploreSortPreferenceSink and the sort
 * error and retry handlers post Pair values of a preference and a Boolean into preferenceInput.
 * Views read that same object through getSortLiveData.
 */
package app.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;
import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;
import com.lorvarix.library.domain.explore.detail.SetExploreDetailPreference;

import app.support.KotlinSupport;

public final class ExploreSortViewModelImpl extends ExploreSortViewModel {
    public final GetExploreDetailPreference getPreference;
    public final SetExploreDetailPreference setPreference;
    public final MutableLiveData preferenceInput;
    public final MutableLiveData preferences;

    public ExploreSortViewModelImpl(SetExploreDetailPreference setExploreDetailPreference, GetExploreDetailPreference getExploreDetailPreference) {
        this.setPreference = setExploreDetailPreference;
        this.getPreference = getExploreDetailPreference;
        MutableLiveData liveData = new MutableLiveData<>();
        this.preferenceInput = liveData;
        // preferenceInput and preferences are one instance, so a pair posted by the sink or the
        // handlers is exactly what getSortLiveData observers receive. It holds no value until the
        // first post.
        this.preferences = liveData;

    }

    @Override
    public final void setFilter(ExploreDetailPreference.Filter filter) {
        KotlinSupport.checkNotNullParameter(filter, "filter");
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new FilterOrderUpdater(this, filter, null), 3);
    }

    @Override
    public final void setOrder(ExploreDetailPreference.Order order) {
        KotlinSupport.checkNotNullParameter(order, "order");
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new OrderUpdater(this, order, null), 3);
    }

    @Override
    public final void reset() {
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ExploreMenuLoader(this, null), 3);
    }

    @Override
    public final MutableLiveData getSortLiveData() {
        return this.preferences;
    }
}
