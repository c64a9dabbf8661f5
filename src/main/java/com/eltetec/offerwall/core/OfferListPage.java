package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Offer page that adds nothing to OfferListHandler and takes on its default behavior.
 */
public class OfferListPage extends OfferListHandler {
  public OfferListPage(
          FragmentActivity appCompatActivity,
          UserInfo userInfo
  ) {
    super(appCompatActivity, userInfo);
  }
}
