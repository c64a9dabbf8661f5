/*
 * Builds a BalanceViewModel around one shared GetStateUserBalance use case.
 */
package app.main2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.user.balance.GetStateUserBalance;

public final class BalanceViewModelFactory implements ViewModelProvider.Factory {
    public final GetStateUserBalance getStateUserBalance;

    public BalanceViewModelFactory(GetStateUserBalance getStateUserBalance) {
        this.getStateUserBalance = getStateUserBalance;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Succeeds only for BalanceViewModelBase or its supertypes. A request for BalanceViewModel
        // itself throws.
        if (modelClass.isAssignableFrom(BalanceViewModelBase.class)) {
            return (T) (new BalanceViewModel(getStateUserBalance));
        }

        throw new IllegalStateException();
    }
}
