/*
 * Classifies the running integration by comparing the stored publisher key with fixed strings.
 * Types A, B and C each accept two keys, and the others accept one. The list adapter and view
 * model use these checks to choose layouts, price styling and parsing.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public abstract class OfferTypeChecks {

    public static boolean isTypeA(Context context) {
        // equals is called on the returned key, so a null key throws NullPointerException instead
        // of returning false. getPubKey may run twice per check.
        return ExcludedAppStore.getInstance().getPubKey(context).equals("910676") || ExcludedAppStore.getInstance().getPubKey(context).equals("911504");
    }

    public static boolean isTypeB(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("911151") || ExcludedAppStore.getInstance().getPubKey(context).equals("911168");
    }

    public static boolean isTypeC(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("911608") || ExcludedAppStore.getInstance().getPubKey(context).equals("911610");
    }

    public static boolean isTypeD(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("910913");
    }

    public static boolean isTypeE(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("911033");
    }

    public static boolean isTypeF(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("911088");
    }

    public static boolean isTypeG(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("911506");
    }

    public static boolean isTypeH(Context context) {
        return ExcludedAppStore.getInstance().getPubKey(context).equals("910304");
    }
}
