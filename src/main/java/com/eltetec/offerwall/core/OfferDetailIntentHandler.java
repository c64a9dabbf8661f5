/*
 * ContactSectionAdapter that keeps the base's fragment, user info and offer list and changes only
 * the screen it opens. createLaunchIntent targets EltetecHanaDetailActivity, using the context
 * field inherited from the base.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.hana.EltetecHanaDetailActivity;

import java.util.ArrayList;

public class OfferDetailIntentHandler extends ContactSectionAdapter {

    public OfferDetailIntentHandler(Fragment fragment, UserInfo userInfo, ArrayList<OfferItem3> offers){
        super(fragment, userInfo, offers);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecHanaDetailActivity.class);
    }
}
