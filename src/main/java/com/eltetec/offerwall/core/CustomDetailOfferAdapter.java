/*
 * Keeps all of ContactSectionAdapter's list behaviour and changes only the screen an offer opens,
 * which here is EltetecComicoDetailActivity.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.comico.EltetecComicoDetailActivity;

import java.util.ArrayList;

public class CustomDetailOfferAdapter extends ContactSectionAdapter {

    public CustomDetailOfferAdapter(Fragment fragment, UserInfo userInfo, ArrayList<OfferItem3> items) {
        super(fragment, userInfo, items);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecComicoDetailActivity.class);
    }
}
