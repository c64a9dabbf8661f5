/*
 * Serves as both the error and the success callback of an API result. Each outcome is forwarded to
 * a static helper on OfferwallViewModel2, together with the stored view model and context.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class MultiTargetCallback implements ApiResult.ErrorCallback, ApiResult.SuccessCallback {
    public final int id;
    public final OfferwallViewModel2 instance;
    public final Context param1;

    public MultiTargetCallback(OfferwallViewModel2 instance, Context param1, int id) {
        this.id = id;
        this.instance = instance;
        this.param1 = param1;
    }

    @Override
    public final void onError(ApiException2 param0) {
        // The id picks the error path: 0 goes to callShowRetry, 2 to callShowTimeout, and every
        // other value, including 1, to callShowNetwork.
        switch (this.id) {
            case 0:
                OfferwallViewModel2.callShowRetry(this.instance, this.param1, param0);
                break;
            case 2:
                OfferwallViewModel2.callShowTimeout(this.instance, this.param1, param0);
                break;
            default:
                OfferwallViewModel2.callShowNetwork(this.instance, this.param1, param0);
                break;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // The cast is unchecked, so a success value that is not a String throws ClassCastException
        // here.
        String sdkKey = (String) value;
        OfferwallViewModel2.callHandleSdkKey(this.instance, this.param1, sdkKey);
    }
}
