// Stand-in for Google Play Billing's product details (com.android.billingclient.api.ProductDetails): the store's
// record of one in-app product, known here only by its id.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
