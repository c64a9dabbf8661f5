/*
 * Turns one offer detail request's error and success callbacks into calls to DetailViewModel's
 * static handlers, passing on the view model and context captured at construction.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

// Routes the offer detail request's callbacks to DetailViewModel.
public final class DetailListener implements ApiResult.ErrorCallback, ApiResult.SuccessCallback<String> {
    public final DetailViewModel viewModel;
    public final Context context;

    public DetailListener(DetailViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(ApiException2 exception) {
        DetailViewModel.handleDetailFailure(viewModel, context, exception);
    }

    @Override
    public void onSuccess(String response) {
        // The response string goes to the handler exactly as it was received.
        DetailViewModel.handleDetailResponse(viewModel, context, response);
    }
}
