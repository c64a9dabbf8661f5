/*
 * Wraps the user balance state query in a new BalanceViewModelFactory each time get() is called,
 * after casting the provider's raw value to GetStateUserBalance.
 */
package app.main.state;

import com.lorvarix.library.domain.user.balance.GetStateUserBalance;

import app.main2.BalanceViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBalanceStateFactory implements Factory {
    public final BalanceDependencies module;
    public final Provider balanceProvider;

    public UserBalanceStateFactory(BalanceDependencies module, Provider balance) {
        this.module = module;
        this.balanceProvider = balance;
    }

    @Override
    public Object get() {
        GetStateUserBalance balance = (GetStateUserBalance) balanceProvider.get();
        return new BalanceViewModelFactory(balance);
    }
}
