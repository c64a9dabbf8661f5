/*
 * KB Pay variant of the default offerwall activity: it hosts an OfferFilterPage built from this
 * activity and its offer, and supplies the custom header layout, inflated without attaching it to
 * a parent.
 */
package com.eltetec.offerwall.ui.custom.kbpay;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.OfferFilterPage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecKbPayActivity extends EltetecDefaultActivity {
    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferFilterPage(this, offer);
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return inflater.inflate(LayoutResIds.custom_offerwall_activity, null, false);
    }
}
