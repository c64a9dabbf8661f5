// Stand-in for Google Play Billing's product details (com.android.billingclient.api.ProductDetails). The stand-in
// store finds no products, so none is ever made.
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {}
}
