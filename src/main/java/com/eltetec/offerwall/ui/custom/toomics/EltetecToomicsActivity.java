package com.eltetec.offerwall.ui.custom.toomics;

import app.offerwall.ui2.TabbedOfferwallFragment;

import com.eltetec.offerwall.core.ContactViewProvider;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

/**
 * Only the offerwall page differs from EltetecDefaultActivity; everything else is inherited.
 */
public class EltetecToomicsActivity extends EltetecDefaultActivity {

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new ContactViewProvider(this, this.offer);
    }

}
