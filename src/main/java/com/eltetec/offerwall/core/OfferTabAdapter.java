/*
 * Tab adapter that hands tab titles and per-tab filtering straight to superclass helpers, passing
 * tabIndex and items through unchanged.
 */
package com.eltetec.offerwall.core;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class OfferTabAdapter extends OfferListHandler {

    public OfferTabAdapter(FragmentActivity appCompatActivity, UserInfo userInfo) {
        super(appCompatActivity, userInfo);
    }

    @Override
    public List<Integer> getTabTitles() {
        return getTabTitleResIds();
    }

    @Override
    public ArrayList<OfferItem3> filterOffers(ArrayList<OfferItem3> items, int tabIndex) {
        return filterTabOffers(items, tabIndex);
    }
}
