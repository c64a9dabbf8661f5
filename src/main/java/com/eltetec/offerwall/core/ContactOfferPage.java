/*
 * Sets up an offer list page that reports itself as a reward tab with two tab titles. Its filter
 * hands back the given offer list unchanged after calling mixPendingOffers. Its custom intent
 * starts from createContactIntent and adds a title string and the contact type.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.StringResIds;

import java.util.ArrayList;
import java.util.List;

public class ContactOfferPage extends OfferListHandler {

    public ContactOfferPage(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }

    @Override
    public boolean isRewardTab() {
        return true;
    }

    @Override
    public List<Integer> getTabTitles() {
        List<Integer> tabs = new ArrayList<>();
        tabs.add(StringResIds.stringU1);
        tabs.add(StringResIds.stringV1);
        return tabs;
    }

    @Override
    public ArrayList<OfferItem3> filterOffers(ArrayList<OfferItem3> allOffers, int index) {
        // mixPendingOffers runs only when there are offers, with the type-three flag of the
        // request data. Null or empty input returns a new empty list rather than null.
        if (allOffers != null && !allOffers.isEmpty()) {
            mixPendingOffers(OfferwallUtils.isTypeThree(getRequestData()));
            return allOffers;
        }
        return new ArrayList<>();
    }

    @Override
    public Intent createCustomIntent(Context context) {
        Intent intent = createContactIntent(context);
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", context.getString(StringResIds.stringx));
        // The type is sent as an ordinal, so a reader mapping it back depends on the declaration
        // order of ContactType's constants.
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
        return intent;
    }
}
