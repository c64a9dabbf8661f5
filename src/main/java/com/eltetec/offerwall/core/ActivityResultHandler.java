/*
 * Routes an activity result to one of two screens, choosing by the integer kind set at
 * construction. Kind 0 casts the target to OfferListController; any other value casts it to
 * RequestFormFragment, so target and kind must match.
 */
package com.eltetec.offerwall.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
  public final int kind;
  public final Object target;

  public ActivityResultHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // A mismatched target type surfaces here as a ClassCastException.
    switch (this.kind) {
      case 0:
        OfferListController.dispatchActivityResult(
                (OfferListController) this.target, (ActivityResult) obj
        );
        break;
      default:
        RequestFormFragment.onPickResult(
                (RequestFormFragment) this.target, (ActivityResult) obj
        );
        break;
    }
  }
}
