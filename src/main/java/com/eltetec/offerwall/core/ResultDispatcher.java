/*
 * One object implements both result callbacks. The constructor fixes the owner, the context and
 * the kind, and each callback passes them to a static OfferwallViewModel handler chosen by the
 * kind. Success values are cast to String before handing over.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

/**
 * One class serves both success and error callbacks, and kind picks the handler. Success kinds are
 * 0 to 12 (even) with a pin-list default. Error kinds are 1 to 13 (odd) plus 14, with a
 * KT-exchange default. A kind meant for one side falls into the other side's default. For example,
 * an error on kind 0 reaches handleKtExchangeError.
 */
public final class ResultDispatcher implements ApiResult.SuccessCallback, ApiResult.ErrorCallback {
    /**
     * Set once and read by both onError and onSuccess, so an instance registered for both
     * callbacks uses the same number on each side.
     */
    public final int kind;
    public final OfferwallViewModel owner;
    public final Context context;

    @Override
    public final void onError(ApiException2 apiException2) {
        int i = this.kind;
        Context context = this.context;
        OfferwallViewModel offerwallViewModel = this.owner;
        // For example, kind 14 reaches handleSmsAuthError, while kind 12 matches no error case and
        // falls into the default handleKtExchangeError. Kind 9 reaches that same handler
        // explicitly.
        switch (i) {
            case 1:
                OfferwallViewModel.handleHistoryError(offerwallViewModel, context, apiException2);
                return;
            case 3:
                OfferwallViewModel.handleSmsSendError(offerwallViewModel, context, apiException2);
                return;
            case 5:
                OfferwallViewModel.handleCouponBoxError(offerwallViewModel, context, apiException2);
                return;
            case 7:
                OfferwallViewModel.handleCouponError(offerwallViewModel, context, apiException2);
                return;
            case 9:
                OfferwallViewModel.handleKtExchangeError(offerwallViewModel, context, apiException2);
                return;
            case 11:
                OfferwallViewModel.handleProductItemsError(offerwallViewModel, context, apiException2);
                return;
            case 13:
                OfferwallViewModel.handlePinBuyError(offerwallViewModel, context, apiException2);
                return;
            // 14 is the only even error kind; on success it matches no case and goes to
            // handlePinListResponse.
            case 14:
                OfferwallViewModel.handleSmsAuthError(offerwallViewModel, context, apiException2);
                return;
            default:
                OfferwallViewModel.handleKtExchangeError(offerwallViewModel, context, apiException2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        OfferwallViewModel offerwallViewModel = this.owner;
        Context context = this.context;
        // Every success branch casts to String: a null passes the cast, and any other type throws
        // ClassCastException.
        switch (i) {
            case 0:
                OfferwallViewModel.handleHistoryResponse(offerwallViewModel, context, (String) obj);
                return;
            case 2:
                OfferwallViewModel.handleKtShopDetailResponse(offerwallViewModel, context, (String) obj);
                return;
            case 4:
                OfferwallViewModel.handleProductDetailResponse(offerwallViewModel, context, (String) obj);
                return;
            case 6:
                OfferwallViewModel.handleSmsSendResponse(offerwallViewModel, context, (String) obj);
                return;
            case 8:
                OfferwallViewModel.handlePinDetailResponse(offerwallViewModel, context, (String) obj);
                return;
            case 10:
                OfferwallViewModel.handleProductItemsResponse(offerwallViewModel, context, (String) obj);
                return;
            case 12:
                OfferwallViewModel.handleSmsAuthResponse(offerwallViewModel, context, (String) obj);
                return;
            // All odd kinds land here on success, as does 14; for example, kind 3 reaches
            // handlePinListResponse.
            default:
                OfferwallViewModel.handlePinListResponse(offerwallViewModel, context, (String) obj);
                return;
        }
    }

    /**
     * No range check: any int is accepted, and unlisted values end up in the two defaults.
     */
    public ResultDispatcher(OfferwallViewModel offerwallViewModel, Context context, int i) {
        this.kind = i;
        this.owner = offerwallViewModel;
        this.context = context;
    }
}
