/*
 * Variant of the default offerwall activity whose only change is hosting an OfferwallScreen built
 * from this activity and its offer.
 */
package com.eltetec.offerwall.ui.custom.comico;

import com.eltetec.offerwall.core.OfferwallScreen;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecComicoActivity extends EltetecDefaultActivity {
    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferwallScreen(this, offer);
    }
}
