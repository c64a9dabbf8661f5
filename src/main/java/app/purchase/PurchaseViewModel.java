/*
 * Abstract contract for the purchase screen: LiveData for episodes, balance and purchase state,
 * plus actions to load the balance and purchase by id.
 */
package app.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class PurchaseViewModel extends ViewModel {
    public abstract LiveData getEpisodesResult();

    public abstract MutableLiveData getEpisodesSource();

    public abstract MutableLiveData getBalanceResult();

    public abstract LiveData getPurchaseState();

    public abstract void loadBalance();

    public abstract void purchaseEpisode(long episodeId);

}
