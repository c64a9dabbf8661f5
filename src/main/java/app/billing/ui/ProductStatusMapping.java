/*
 * Fills, once when the class is first used, a table from MembershipState ordinal to a case number
 * that CoinPurchaseAction reads to decide whether a product may be bought.
 */
package app.billing.ui;

import app.membership.MembershipState;

// Case indexes for switching over MembershipState; unknown constants stay 0.
public abstract class ProductStatusMapping {
    public static final int[] $SwitchMap$product$MembershipState;

    static {
        int[] cases = new int[MembershipState.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // unset.
        try {
            cases[MembershipState.ActivatedMembership.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MembershipState.DisabledMembership.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MembershipState.SoldOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MembershipState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$product$MembershipState = cases;
    }
}
