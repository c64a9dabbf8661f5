package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds no behavior beyond the OfferListHandler constructor.
 */
public class PurchaseRequest2 extends OfferListHandler {

    public PurchaseRequest2(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }
}
