/*
 * Variant of the default offerwall activity whose only change is hosting an OfferListPage built
 * from this activity and its offer.
 */
package com.eltetec.offerwall.ui.custom.lorvarix;

import com.eltetec.offerwall.core.OfferListPage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecLorvarixActivity extends EltetecDefaultActivity {

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferListPage(this, offer);
    }
}
