/*
 * Contract for a paged usage view model: requestUsage starts a load, and the other methods expose
 * LiveData for the paged result, for the start, success and error states of two inputs and a
 * pending input, for a merged state and for a loading flag.
 */
package app.coin.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.binding2.LocalePreferences;

public abstract class CoinUsageViewModel extends ViewModel {
    public abstract LocalePreferences getUseCase();

    public abstract LiveData getUsageResult();

    public abstract void requestUsage(boolean isFirstPage);

    public abstract LiveData getPendingError();

    public abstract LiveData getPendingNotSuccess();

    public abstract LiveData getCombinedState();

    public abstract LiveData getFirstInputError();

    public abstract LiveData getSecondInputError();

    public abstract LiveData getLoadingFlag();

    public abstract LiveData getFirstInputSuccess();

    public abstract LiveData getFirstInputStart();

    public abstract LiveData getSecondInputSuccess();

    public abstract LiveData getSecondInputStart();
}
