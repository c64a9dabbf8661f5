/*
 * Adds nothing to OfferListHandler; its constructor passes the activity and user info straight up.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

public class OfferBannerPage extends OfferListHandler {

    public OfferBannerPage(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }
}
