/*
 * Turns one check-in request's error and success callbacks into calls to CheckInViewModel's static
 * handlers, passing on the view model and context captured at construction.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

// Routes the check-in request's callbacks to CheckInViewModel.
public final class CheckInRequestRelay implements ApiResult.ErrorCallback, ApiResult.SuccessCallback<String> {
    public final CheckInViewModel viewModel;
    public final Context context;

    public CheckInRequestRelay(CheckInViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(ApiException2 exception) {
        CheckInViewModel.deliverCheckInError(viewModel, context, exception);
    }

    @Override
    public void onSuccess(String response) {
        // The response string goes to the handler exactly as it was received.
        CheckInViewModel.deliverCheckInResponse(viewModel, context, response);
    }
}
