package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Callbacks for creating, binding, clicking and refreshing coupon item views.
 */
public interface OfferViewRenderer {
  void onItemClick(TicketCoupon item);
  void bindItem(TicketCoupon item);
  View createView(ViewGroup item);
  void refresh();
}
