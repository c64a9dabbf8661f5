/*
 * Contact-section adapter whose only change is the detail screen it launches; all layouts come
 * from ContactSectionAdapter.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.tmonet.EltetecTmonetDetailActivity;

import java.util.ArrayList;

public class TmonetOfferAdapter extends ContactSectionAdapter {
    public TmonetOfferAdapter(Fragment fragment, UserInfo config, ArrayList<OfferItem3> items) {
        super(fragment, config, items);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecTmonetDetailActivity.class);
    }
}
