package com.eltetec.offerwall.core;

import android.content.Context;

// Routes request callbacks to OfferListViewModel; the mode picks the error handler.
public final class CheckInResponseRelay implements ApiResult.ErrorCallback, ApiResult.SuccessCallback {
    /**
     * Only 0 goes to relayBannerError; any other mode, whatever its value, goes to
     * relayOfferError.
     */
    public final int mode; // 0 = relayBannerError on error, otherwise relayOfferError
    public final OfferListViewModel viewModel;
    public final Context context;

    public CheckInResponseRelay(OfferListViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onError(ApiException2 exception) {
        int i = this.mode;
        Context context = this.context;
        OfferListViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                OfferListViewModel.relayBannerError(viewModel, context, exception);
                return;
            default:
                OfferListViewModel.relayOfferError(viewModel, context, exception);
                return;
        }
    }

    /**
     * Success ignores the mode; every instance routes it to relayBannerResponse.
     */
    @Override
    public final void onSuccess(Object object) {
        Context context = this.context;
        OfferListViewModel viewModel = this.viewModel;
        // The cast requires a String response; any other type throws ClassCastException.
        String items = (String) object;
        OfferListViewModel.relayBannerResponse(viewModel, context, items);
    }
}
