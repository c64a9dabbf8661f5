/*
 * Concrete OfferListHandler that adds nothing, so the base handler can be created directly from an
 * activity and user info.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

public class DefaultOfferListHandler extends OfferListHandler {

    public DefaultOfferListHandler(
        FragmentActivity activity,
        UserInfo userInfo
    ){
        super(activity, userInfo);
    }
}
