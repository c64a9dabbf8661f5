/*
 * TheSsen variant of the default offerwall activity: it hosts a PurchaseRequest2 built from this
 * activity and its offer, and inflates its own header layout instead of the shared custom one.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.PurchaseRequest2;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecTheSsenActivity extends EltetecDefaultActivity {

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new PurchaseRequest2(this, offer);
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        // Inflated with a null root and attachToRoot false, so the header is returned unattached.
        return inflater.inflate(LayoutResIds.thessen_offerwall_activity, null, false);
    }
}
