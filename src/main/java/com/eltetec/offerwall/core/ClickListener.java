/*
 * Forwards taps to PointsExchangeView, choosing the handler by a type code fixed at construction.
 */
package com.eltetec.offerwall.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  public final int type;
  public final PointsExchangeView owner;

  public ClickListener(
          PointsExchangeView pointsExchangeView,
          int id
  ) {
    this.type = id;
    this.owner = pointsExchangeView;
  }

  @Override
  public final void onClick(View v) {
    int type = this.type;
    PointsExchangeView pointsExchangeView = this.owner;
    // Type 0 opens history; every other value, including negatives, goes to the contact handler.
    if (type == 0) {
      PointsExchangeView.onHistoryClick(pointsExchangeView, v);
    } else {
      PointsExchangeView.onContactClick(pointsExchangeView, v);
    }
  }
}
