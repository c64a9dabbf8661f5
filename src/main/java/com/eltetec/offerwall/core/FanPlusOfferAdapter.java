/*
 * Section adapter variant whose section header view comes from the alternate section layout under
 * a type-three config, and otherwise is a plain item view from createItemView. Offers launch into
 * a dedicated detail activity through createLaunchIntent, while the list data and shared behavior
 * come from the superclass.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusDetailActivity;

import java.util.ArrayList;

public class FanPlusOfferAdapter extends ContactSectionAdapter {
    public FanPlusOfferAdapter(Fragment fragment, UserInfo userInfo,
                               ArrayList<OfferItem3> items) {
        super(fragment, userInfo, items);
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        return OfferwallUtils.isTypeThree(config) ?
                LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.offerSectionLayoutAlt, parent, false) : createItemView(parent);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecFanPlusDetailActivity.class);
    }
}
