/*
 * Routes request errors and successes to static handlers on OfferwallViewModel2, casting each
 * success response to String. onPurchasesUpdated does nothing with the purchase list.
 */
package com.eltetec.offerwall.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class CallbackHub implements ApiResult.SuccessCallback, ApiResult.ErrorCallback, PurchasesUpdatedListener {
    @Override
    public void onError(ApiException2 error) {
        OfferwallViewModel2.callIgnoreRequest(error);
    }

    @Override
    public void onSuccess(Object response) {
        // A non-String response makes this cast throw ClassCastException.
        OfferwallViewModel2.callIgnore((String) response);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        li.d_2.checkNotNullParameter(result, "<anonymous parameter 0>");
    }
}
