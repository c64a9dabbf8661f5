/*
 * Variant of the default offerwall activity whose only change is hosting an OfferSimplePage built
 * from this activity and its offer.
 */
package com.eltetec.offerwall.ui.custom.fanplus;

import com.eltetec.offerwall.core.OfferSimplePage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecFanPlusActivity extends EltetecDefaultActivity {
    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferSimplePage(this, offer);
    }
}
