/*
 * Abstract contract for the coin expiration screen, implemented by ExpirationViewModel. It has two
 * commands: a paged expiration load and a content-info fetch. The other methods are read-only
 * LiveData streams that the implementation derives once from its own state holders.
 */
package app.balance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.user.UserBalanceType;

public abstract class CoinViewModelBase extends ViewModel {
    public abstract LiveData getSchedules();

    public abstract LiveData getSchedulesMessage();

    /**
     * In ExpirationViewModel, isInitialLoading chooses which of two states is reset to Success and
     * which is bound to the new paged list.
     */
    public abstract void fetchBalanceExpiration(
            UserBalanceType balanceType, boolean isInitialLoading);

    public abstract void fetchContentInfo(String contentId);

    public abstract LiveData getSchedulesState();

    public abstract LiveData getScheduleList();

    public abstract LiveData getRestrictionState();

    /**
     * This is the only accessor typed MutableLiveData, so callers can write content-info state
     * straight into it.
     */
    public abstract MutableLiveData getContentInfoState();

    public abstract LiveData getBalanceCheck();

    public abstract LiveData getBalanceMessage();

    public abstract LiveData getFreeBalanceFlag();

    public abstract LiveData getSchedulesAlert();

    public abstract LiveData getRestrictionAlert();

    public abstract LiveData getRestrictionDetail();

    public abstract LiveData getExpirationDetail();
}
