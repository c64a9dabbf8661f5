/*
 * Lpoint variant of the default offerwall activity: it disables the default title in favour of a
 * fixed string, hosts a DefaultOfferListHandler for its offer, and supplies the custom header
 * layout.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.DefaultOfferListHandler;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecLpointActivity extends EltetecDefaultActivity {
    public boolean useDefaultTitle() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        // Unlike the category variant, this title does not depend on the offer, so it does not
        // fall back to null when the offer is missing.
        return getString(StringResIds.lpoint_title);
    }

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new DefaultOfferListHandler(this, offer);
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return inflater.inflate(LayoutResIds.custom_offerwall_activity, null, false);
    }
}
