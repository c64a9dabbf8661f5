package com.eltetec.offerwall.ui.custom.fanplus;

import com.eltetec.offerwall.core.FanPlusOfferPage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecFanPlusActivity extends EltetecDefaultActivity {
    /**
     * The only change from the default activity is that a FanPlusOfferPage supplies the offerwall
     * content.
     */
    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new FanPlusOfferPage(this, userInfo);
    }
}
