package com.eltetec.offerwall.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Stateless holder for several callbacks; a success and an ApiException2 are handed to
 * OfferwallViewModel2's ignore handlers.
 */
public final class CallbackHub implements SuccessCallback, ErrorCallback, km.b, km.d_2, PurchasesUpdatedListener {
    @Override
    public void onError(ApiException2 error) {
        OfferwallViewModel2.callIgnoreRequest(error);
    }

    @Override
    public Object apply(Object obj) {
        li.d_2.z((Throwable) obj, "it");
        // Always answers false.
        return Boolean.FALSE;
    }

    @Override
    public void onSuccess(Object response) {
        OfferwallViewModel2.callIgnore((String) response);
    }

    @Override
    public Object apply(Object first, Object second) {
        // The result is cast, so it must be a Boolean.
        return (Boolean) se.c_2.i.invoke(first, second);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        li.d_2.z(result, "<anonymous parameter 0>");
    }
}
