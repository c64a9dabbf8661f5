/*
 * Category variant of the default offerwall activity: it turns off the default title, derives the
 * toolbar title from the offer's menu category, hosts an OfferTabAdapter built from this activity
 * and its offer, and supplies a custom header.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.OfferTabAdapter;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecCategoryActivity extends EltetecDefaultActivity {
    public boolean useDefaultTitle() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        if (offer == null) {
            return null;
        }

        // Categories 1 through 4 each map to their own title string; any other value, such as 0 or
        // 5, falls through to null, as does a missing offer.
        switch (offer.getMenuCategory()) {
            case 1:
                return getString(StringResIds.category_title_1);
            case 2:
                return getString(StringResIds.category_title_2);
            case 3:
                return getString(StringResIds.category_title_3);
            case 4:
                return getString(StringResIds.category_title_4);
        }
        return null;
    }

    @Override
    public TabbedOfferwallFragment createOfferwallFragment() {
        return new OfferTabAdapter(this, offer);
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        // Inflated with a null root and attachToRoot false, so the returned header is not attached
        // to any parent yet.
        return inflater.inflate(LayoutResIds.custom_offerwall_activity, null, false);
    }
}
