/*
 * Error-only counterpart of MultiTargetCallback. The id picks the OfferwallViewModel2 helper: 0
 * goes to callClearSdkKey, and any other value to callClearSucMessage.
 */
package com.eltetec.offerwall.core;

public final class SingleTargetCallback implements ApiResult.ErrorCallback {
    public final int id;
    public final OfferwallViewModel2 instance;

    public SingleTargetCallback(OfferwallViewModel2 instance, int id) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onError(ApiException2 param0) {
        switch (this.id) {
            case 0:
                OfferwallViewModel2.callClearSdkKey(this.instance, param0);
                break;
            default:
                OfferwallViewModel2.callClearSucMessage(this.instance, param0);
                break;
        }
    }
}
