/*
 * Variant of the default offerwall activity whose only change is hosting an OfferBannerPage built
 * from this activity and its offer.
 */
package com.eltetec.offerwall.ui.custom.hana;

import com.eltetec.offerwall.core.OfferBannerPage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecHanaActivity extends EltetecDefaultActivity {
    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferBannerPage(this, offer);
    }
}
