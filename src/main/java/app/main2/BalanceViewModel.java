/*
 * Balance view model whose loadBalance starts a coroutine in viewModelScope, so the work is
 * cancelled when the view model is cleared. The coroutine body comes from
 * ObserveAdultStateCoroutineKt and is given this instance.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.user.balance.GetStateUserBalance;

import app.di7.KotlinHelpers;

public final class BalanceViewModel extends BalanceViewModelBase {
    public final GetStateUserBalance getStateUserBalance;

    public BalanceViewModel(GetStateUserBalance getStateUserBalance) {
        this.getStateUserBalance = getStateUserBalance;
    }

    public final MutableLiveData balanceLiveData = new MutableLiveData<>();
    /**
     * Both names point to one MutableLiveData object, so getBalanceData hands out the same object
     * as balanceLiveData.
     */
    public final MutableLiveData balanceState = balanceLiveData;

    @Override
    public final void loadBalance() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) ObserveAdultStateCoroutineKt.ObserveAdultStateCoroutine(this), 3);
    }

    @Override
    public final MutableLiveData getBalanceData() {
        return balanceState;
    }
}
