/*
 * Forwards one request outcome to OfferContactViewModel through its public static deliver methods.
 * Success and error each choose their target by a different mode test, so each instance is only
 * handed one role: mode 0 as success listener and mode 1 as error listener for the list, and 2 and
 * 3 for registration.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

// Routes request callbacks to OfferContactViewModel: modes 0 and 1 serve the
// contact list request, modes 2 and 3 the registration request.
public final class ContactResponseRelay implements ApiResult.SuccessCallback, ApiResult.ErrorCallback {
    public final int mode;
    public final OfferContactViewModel viewModel;
    public final Context context;

    public ContactResponseRelay(OfferContactViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object parameter) {
        int i = this.mode;
        OfferContactViewModel viewModel = this.viewModel;
        Context context = this.context;
        // Only mode 0 reaches the contact-list handler; every other mode, 2 included, goes to the
        // registration handler.
        switch (i) {
            case 0:
                OfferContactViewModel.deliverContactListResponse(viewModel, context, (String) parameter);
                return;
            default:
                OfferContactViewModel.deliverRegResponse(viewModel, context, (String) parameter);
        }
    }

    @Override
    public final void onError(ApiException2 parameter) {
        int i = this.mode;
        Context context = this.context;
        OfferContactViewModel viewModel = this.viewModel;
        // Only mode 1 reaches the contact-list error handler; every other mode, 3 included, goes
        // to the registration error handler.
        switch (i) {
            case 1:
                OfferContactViewModel.deliverContactListError(viewModel, context, parameter);
                return;
            default:
                OfferContactViewModel.deliverRegError(viewModel, context, parameter);
        }
    }
}
