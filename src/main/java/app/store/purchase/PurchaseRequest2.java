/*
 * Pairs an ApiRequestContext with a Store in two final fields, both set once by the constructor.
 */
package app.store.purchase;

import com.lorvarix.api.common.enums.Store;

import app.push2.ApiRequestContext;

public final class PurchaseRequest2 {
    public final ApiRequestContext request;
    public final Store store;

    public PurchaseRequest2(ApiRequestContext request, Store store) {
        this.request = request;
        this.store = store;
    }
}
