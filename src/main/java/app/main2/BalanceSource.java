/*
 * Contract for observing, updating and refreshing a balance.
 */
package app.main2;

import androidx.lifecycle.LiveData;

import norbezo.SwitchCheckedAction;

public interface BalanceSource {
    LiveData getBalance();
    void updateBalance(SwitchCheckedAction local);
    void refreshBalance();
}
