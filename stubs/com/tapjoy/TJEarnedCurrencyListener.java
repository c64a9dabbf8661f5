// Stand-in for the Tapjoy SDK's earned-currency listener (com.tapjoy.TJEarnedCurrencyListener). The stand-in
// never calls it: no currency is earned here.
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}
