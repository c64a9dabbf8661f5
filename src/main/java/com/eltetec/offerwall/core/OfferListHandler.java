/*
 * Fills in the abstract hooks of TabbedOfferwallFragment from an activity and a UserInfo passed at
 * construction, routing most hooks to helpers inherited from that base. Tab titles and offer
 * filtering both switch on the point info's list type. A value of 1 or more selects the tabbed
 * variant, and anything lower selects the by-type variant.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

import java.util.ArrayList;
import java.util.List;

public class OfferListHandler extends TabbedOfferwallFragment {

    protected final FragmentActivity activity;
    protected final UserInfo userInfo;

    public OfferListHandler(FragmentActivity activity, UserInfo userInfo){
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return activity;
    }

    @Override
    public UserInfo getRequestData() {
        return userInfo;
    }

    /**
     * Returns null, so callers asking this handler for a PayInfo get none.
     */
    @Override
    public PayInfo getOfferInfo() {
        return null;
    }

    @Override
    public int getTabIndicatorColor() {
        return getPointValue();
    }

    @Override
    public List<Integer> getTabTitles() {
        // Reads userInfo on every call, so a list type changed after construction takes effect on
        // the next call. getPointInfo creates a CoinInfo when missing, so only userInfo itself
        // must be non-null.
        return userInfo.getPointInfo().getListType() >= 1
            ? getTabTitleResIds()
            : getHintTextResIds();
    }

    @Override
    public boolean isBannerEnabled() {
        return isRequestEnabled();
    }

    @Override
    public View createView(Context context) {
        return inflateLoadingView(context);
    }

    @Override
    public View createTabView(LayoutInflater inflater) {
        return inflateEmptyView(inflater);
    }

    @Override
    public ArrayList<OfferItem3> filterOffers(ArrayList<OfferItem3> offers, int type) {
        // Uses the same list-type test as getTabTitles, so titles and filtered lists stay in the
        // same mode. For example, list type 0 picks getHintTextResIds there and filterOffersByType
        // here.
        return userInfo.getPointInfo().getListType() >= 1
            ? filterTabOffers(offers, type)
            : filterOffersByType(offers, type);
    }

    @Override
    public Intent createCustomIntent(Context context) {
        return createContactIntent(context);
    }

    @Override
    public boolean isRewardTab() {
        return isFooterHidden();
    }
}
