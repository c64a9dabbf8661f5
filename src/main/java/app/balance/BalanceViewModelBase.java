/*
 * Abstract view model contract for balance screens: a mutable balance-state LiveData, a
 * pending-balance query and selection of a UserBalanceType.
 */
package app.balance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.user.UserBalanceType;

public abstract class BalanceViewModelBase extends ViewModel {
    public abstract MutableLiveData getBalanceState();

    public abstract boolean hasPendingBalance();

    public abstract void selectBalanceType(UserBalanceType type);
}
