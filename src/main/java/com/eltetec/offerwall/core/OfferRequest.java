/*
 * Adds nothing to OfferListHandler and only passes the activity and user info to its constructor.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

public class OfferRequest extends OfferListHandler {

    public OfferRequest(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }

}
