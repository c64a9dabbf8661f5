/*
 * Specialises OfferListHandler for users where OfferwallUtils.isTypeThree holds: they get no
 * banner and a dedicated tab layout, while all other users keep the parent's banner and tab view.
 */
package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.LayoutResIds;

public class ContactViewProvider extends OfferListHandler {
    public ContactViewProvider(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }

    @Override
    public boolean isBannerEnabled() {
        return !OfferwallUtils.isTypeThree(userInfo);
    }

    @Override
    public View createTabView(LayoutInflater inflater) {
        if (OfferwallUtils.isTypeThree(userInfo)) {
            // The view is inflated with a null parent and is not attached, so the caller decides
            // where the tab goes.
            return inflater.inflate(LayoutResIds.tab_type_three, null, false);
        } else {
            return super.createTabView(inflater);
        }
    }
}
