/*
 * Forwards the activity and user info unchanged to OfferListHandler's constructor.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

public class OfferwallScreen extends OfferListHandler {

	public OfferwallScreen(FragmentActivity activity, UserInfo userInfo) {
		super(activity, userInfo);
	}
}
