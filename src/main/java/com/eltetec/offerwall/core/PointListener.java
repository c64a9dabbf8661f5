/*
 * One instance serves as both the success and the error callback of a request, keeping the view
 * model and context together and forwarding each outcome to a static handler on PointViewModel.
 * Any mode of 2 or more, not only 3, takes the buy handlers, and a negative mode takes the point
 * handlers.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

// Routes PointViewModel's request callbacks: modes 0 and 1 belong to the point info request, 2 and
// 3 to the point use request.
public final class PointListener implements ApiResult.ErrorCallback, ApiResult.SuccessCallback<String> {
    public final PointViewModel viewModel;
    public final Context context;
    public final int mode;

    public PointListener(PointViewModel viewModel, Context context, int mode) {
        this.viewModel = viewModel;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onError(ApiException2 exception) {
        if (mode < 2) {
            PointViewModel.handlePointFailure(viewModel, context, exception);
        } else {
            PointViewModel.handleBuyFailure(viewModel, context, exception);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (mode < 2) {
            PointViewModel.handlePointResponse(viewModel, context, response);
        } else {
            PointViewModel.handleBuyResponse(viewModel, context, response);
        }
    }
}
