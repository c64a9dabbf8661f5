/*
 * Abstract contract for a coin payment screen's view model: commands such as reload, selectTab,
 * selectCoinProduct and purchaseCoinProduct, plus LiveData holders for methods, banners, messages,
 * groups, balance, selection, recommendation and loading, and a SharedFlow of payment events.
 */
package app.billing4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class PaymentViewModel extends ViewModel {
    public abstract void reload();

    public abstract void selectTab(int i);

    /**
     * Getters typed MutableLiveData give callers a holder they can also write to, while the
     * getters typed LiveData are read-only to callers.
     */
    public abstract MutableLiveData getPaymentMethodsState();

    public abstract MutableLiveData getPaymentBannerState();

    public abstract LiveData getPaymentBannerLiveData();

    public abstract LiveData getPaymentMessageLiveData();

    public abstract MutableLiveData getCoinProductGroupsState();

    public abstract MutableLiveData getUserBalanceState();

    public abstract MutableLiveData getSelectedCoinProductState();

    public abstract MutableLiveData getRecommendProductState();

    public abstract MutableLiveData getLoadingState();

    public abstract SharedFlow getPaymentEvents();

    public abstract MutableLiveData getCoinProductState();

    public abstract LiveData getPaymentMethodEvents();

    public abstract LiveData getPaymentMessageEvents();

    /** The user's own points, read by the coin product fragments to lock products priced in points. */
    public abstract LiveData<Integer> getOwnPoint();

    public abstract void purchaseCoinProduct(long j, long j2);

    public abstract void selectCoinProduct(CoinProduct coinProduct);
}
