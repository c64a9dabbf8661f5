package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

/**
 * Routes ViewModel LiveData changes to PointsExchangeView, with the id picking both the handler
 * and the cast applied to the value.
 */
public final class ViewModelObserver implements Observer {
  public final int callbackId;
  public final PointsExchangeView owner;

  public ViewModelObserver(
          PointsExchangeView cheerPointView,
          int id
  ) {
    this.callbackId = id;
    this.owner = cheerPointView;
  }

  @Override
  public final void onChanged(Object obj) {
    int id = this.callbackId;
    PointsExchangeView cheerPointView = this.owner;
    // Id 0 expects PointInfo, 1 expects BadgeInfo and 2 expects ApiError. Every other id,
    // including 3 and negatives, goes to the button-state handler as a Boolean.
    if (id == 0) {
      PointsExchangeView.applyPointsInfo(cheerPointView, (PointInfo) obj);
    } else if (id == 1) {
      PointsExchangeView.onWithdrawSuccess(cheerPointView, (BadgeInfo) obj);
    } else if (id != 2) {
      PointsExchangeView.updateButtonState(cheerPointView, (Boolean) obj);
    } else {
      PointsExchangeView.onError(cheerPointView, (ApiError) obj);
    }
  }
}
