/*
 * Keeps the subscriptions sort and filter preference, exposing it through one LiveData.
 * loadPreference, setFilter and setOrder each start a coroutine in viewModelScope and return at
 * once. PreferenceCollector, PreferenceErrorContinuation and SetDefaultPreferenceContinuation post
 * Pair values of a preference and a flag into mutablePreferenceLiveData. Observers should read the
 * current preference from that LiveData rather than from any return value.
 */
package app.series3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.di7.KotlinSupport;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;

public final class DefaultSubscriptionsPreferenceViewModel extends SubscriptionsPreferenceViewModel {

    public final SetSubscriptionsPreference setSubscriptionsPreference;

    public final GetSubscriptionsPreference getSubscriptionsPreference;

    /**
     * The writable holder that the collector and continuation classes in this package post into.
     * It is public so they can reach it.
     */
    public final MutableLiveData mutablePreferenceLiveData;

    public final MutableLiveData preferenceLiveData;


    public DefaultSubscriptionsPreferenceViewModel(SetSubscriptionsPreference setSubscriptionsPreference, GetSubscriptionsPreference getSubscriptionsPreference) {
        this.setSubscriptionsPreference = setSubscriptionsPreference;
        this.getSubscriptionsPreference = getSubscriptionsPreference;
        this.mutablePreferenceLiveData = new MutableLiveData<>();
        // Both fields point to the same object, so getPreferenceLiveData hands out the writable
        // instance. Anything posted through either name reaches the same observers.
        this.preferenceLiveData = mutablePreferenceLiveData;
    }

    @Override
    public final MutableLiveData getPreferenceLiveData() {
        return preferenceLiveData;
    }

    @Override
    public final void loadPreference() {
        // viewModelScope ties the load to this ViewModel, so the coroutine is cancelled once the
        // ViewModel is cleared.
        KotlinSupport.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadSubscriptionsFlowCoroutine(
                        this,
                        null
                ),
                3
        );
    }

    @Override
    public final void setFilter(SubscriptionsPreference.Filter filter) {
        // The argument is checked before launching, so a bad filter is reported on the caller's
        // thread rather than inside the coroutine.
        KotlinSupport.checkNotNullParameter(filter, "filter");
        KotlinSupport.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new FilterSubscriptionsSuspend(
                        this,
                        filter,
                        null
                ),
                3
        );
    }

    @Override
    public final void setOrder(SubscriptionsPreference.Order order) {
        // Same pattern as setFilter. Each call launches its own coroutine, so two quick calls run
        // independently and no order between them is enforced here.
        KotlinSupport.checkNotNullParameter(order, "order");
        KotlinSupport.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new OrderSubscriptionsSuspend(
                        this,
                        order,
                        null
                ),
                3
        );
    }
}
