/*
 * Adds nothing to OfferListHandler; the constructor hands the activity and user info to it
 * unchanged.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

public class OfferSimplePage extends OfferListHandler {

    public OfferSimplePage(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }
}
