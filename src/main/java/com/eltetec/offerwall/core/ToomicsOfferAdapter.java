/*
 * Section adapter variant that, under a type-three config, inflates its own content, empty and
 * section layouts in place of the superclass views. Tapping an offer either records an open or
 * starts a detail activity, chosen by the item's token, which the offer parse fills from out_flag
 * for type H.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.toomics.EltetecToomicsDetailActivity;

import java.util.ArrayList;

public class ToomicsOfferAdapter extends ContactSectionAdapter {

    public ToomicsOfferAdapter(Fragment fragment, UserInfo userInfo,
                                    ArrayList<OfferItem3> items) {
        super(fragment, userInfo, items);
    }

    @Override
    public View createContentView(Context context) {
        // The content view is inflated with a null parent, so the root's layout parameters are not
        // applied until it is attached.
        return OfferwallUtils.isTypeThree(config) ?
                LayoutInflater.from(context).inflate(LayoutResIds.offerListContentLayout, null, false) : super.createContentView(context);
    }

    @Override
    public void launchOfferActivity(ActivityResultLauncher<Intent> launcher,
                                    OfferItem3 item) {
        // A token of Y records the offer as opened instead of launching an activity; the isEmpty
        // check also keeps a null token away from equals.
        if (!TextUtils.isEmpty(item.getToken()) && item.getToken().equals("Y")) {
            recordOfferOpen(item);
        } else {
            startOfferActivity(launcher, item);
        }
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        // The empty view follows the same type-three switch, falling back to the superclass view.
        return OfferwallUtils.isTypeThree(config) ?
                LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.offerListEmptyLayout, parent, false) : super.createEmptyView(parent);
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        // Outside type three, section headers reuse the plain item view.
        return OfferwallUtils.isTypeThree(config) ?
                LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.offerListSectionLayout, parent, false) : createItemView(parent);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecToomicsDetailActivity.class);
    }
}
