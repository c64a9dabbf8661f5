/*
 * Abstract contract for the coin charge view model: LiveData streams for charge, balance, success
 * and error state, a loading flag, the LocalePreferences it holds, and requestCharge to start a
 * load.
 */
package app.coin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.binding2.LocalePreferences;

public abstract class CoinChargeViewModel extends ViewModel {
    public abstract LiveData getBalanceStatus();

    public abstract LiveData getBalanceMessage();

    /**
     * In CoinChargeViewModelImpl the flag picks which state is marked succeeded and which one
     * receives the new load.
     */
    public abstract void requestCharge(boolean success);

    public abstract LocalePreferences getCoinChargeRepository();

    public abstract LiveData getCombinedState();

    public abstract LiveData getChargeState();

    public abstract LiveData getChargeResult();

    public abstract LiveData getErrorState();

    public abstract LiveData getLoadingFlag();

    public abstract LiveData getSuccessMessage();

    public abstract LiveData getSuccessState();

    public abstract LiveData getErrorMessage();

    public abstract LiveData getErrorCode();
}
