// Stand-in for Google Play Billing's purchase-flow parameters (com.android.billingclient.api.BillingFlowParams).
// The stand-in store finds no products, so no flow is ever started with one.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private BillingFlowParams() {}
}
