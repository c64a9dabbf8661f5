/*
 * Success callback that captures a view model, context and key, then forwards a String response to
 * one of three static handlers on OfferwallViewModel2, chosen by kind.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ResultCallback implements ApiResult.SuccessCallback {
    public final int kind;
    public final OfferwallViewModel2 owner;
    public final Context context;
    public final String key;

    public ResultCallback(OfferwallViewModel2 owner, Context context, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSuccess(Object response) {
        int kind = this.kind;
        Context context = this.context;
        OfferwallViewModel2 owner = this.owner;
        final String key = this.key;
        // Kind 0 calls callHandleComp, 1 calls callHandleSuc, and any other value, for example 2
        // or -1, calls callHandleAttp. Each case casts the response to String, so any other type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                OfferwallViewModel2.callHandleComp(owner, context, key, (String) response);
                return;
            case 1:
                OfferwallViewModel2.callHandleSuc(owner, context, key, (String) response);
                return;
            default:
                OfferwallViewModel2.callHandleAttp(owner, context, key, (String) response);
                return;
        }
    }
}
