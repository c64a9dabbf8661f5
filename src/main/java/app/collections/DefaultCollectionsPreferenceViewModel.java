/*
 * Keeps the current collections preference in one MutableLiveData and changes it through
 * coroutines. Each update method launches its work in viewModelScope, so the work is cancelled
 * when the view model is cleared. CollectionsEmitter, ErrorRetryLambda and
 * InitialCollectionsLambda post Pair values of a CollectionsPreference and a Boolean into
 * preferenceLiveData. getPreference hands that same object to observers.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference;
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference;

import app.common.KotlinRuntime;

public final class DefaultCollectionsPreferenceViewModel extends CollectionsPreferenceViewModel {
    /**
     * Public so that CollectionsEmitter and the lambdas in this package can post to it directly.
     */
    public final MutableLiveData preferenceLiveData = new MutableLiveData();

    /**
     * Same object as preferenceLiveData, not a copy, so observing either one sees every post.
     */
    public final MutableLiveData preferenceState = this.preferenceLiveData;

    public final GetCollectionsPreference getPreference;

    public final SetCollectionsPreference setPreference;

    @Override
    public void updateSubscription(Boolean bool) {
        // bool is passed on without a null check, unlike the filter and order arguments of the
        // methods below.
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadCollectionsFlow(this, bool), 3);
    }

    @Override
    public void updateFilter(CollectionsPreference.Filter filter, Boolean bool) {
        KotlinRuntime.checkParameterIsNotNull(filter, "filter");
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new SetPreferenceFlow(this, filter, bool), 3);
    }

    @Override
    public void updateOrder(CollectionsPreference.Order order) {
        KotlinRuntime.checkParameterIsNotNull(order, "order");
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new PreferenceCollectionJob(this, order), 3);
    }

    public DefaultCollectionsPreferenceViewModel(SetCollectionsPreference setCollectionsPreference, GetCollectionsPreference getCollectionsPreference) {
        this.setPreference = setCollectionsPreference;
        this.getPreference = getCollectionsPreference;
    }

    @Override
    public MutableLiveData getPreference() {
        return this.preferenceState;
    }
}
