package com.eltetec.offerwall.ui.custom.tmonet;

import app.offerwall.ui2.TabbedOfferwallFragment;

import com.eltetec.offerwall.core.ContactOfferPage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

/**
 * Only the offerwall page differs from EltetecDefaultActivity; everything else is inherited.
 */
public class EltetecTmonetActivity extends EltetecDefaultActivity {

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new ContactOfferPage(this, this.offer);
    }

}
