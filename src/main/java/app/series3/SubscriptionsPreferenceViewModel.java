package app.series3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

/**
 * Contract for reading and changing the subscription filter and order.
 */
public abstract class SubscriptionsPreferenceViewModel extends ViewModel {

    /**
     * Loads and changes are reported through this live data, never as return values.
     */
    public abstract MutableLiveData getPreferenceLiveData();

    /**
     * 저장된 구독 정렬/필터 설정을 가져옴
     */
    public abstract void loadPreference();

    /**
     * 구독 필터를 설정함 (비동기)
     */
    public abstract void setFilter(SubscriptionsPreference.Filter filter);

    /**
     * 구독 정렬을 설정함 (비동기)
     */
    public abstract void setOrder(SubscriptionsPreference.Order order);

}
