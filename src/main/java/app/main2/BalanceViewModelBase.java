/*
 * Base type through which the balance factory is asked for a view model.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BalanceViewModelBase extends ViewModel {
    public abstract void loadBalance();
    public abstract MutableLiveData getBalanceData();
}
