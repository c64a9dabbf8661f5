/*
 * Detail screen for the category variant: it picks the type-B detail layout when
 * OfferTypeChecks.isTypeB reports true for this activity, and the default detail layout otherwise.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.OfferTypeChecks;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecCategoryDetailActivity extends EltetecDefaultDetailActivity {
    @Override
    public int getLayoutId() {
        if (OfferTypeChecks.isTypeB(this)) {
            return LayoutResIds.detail_type_b_activity;
        }
        return LayoutResIds.default_detail_activity;
    }
}
