/*
 * Detail screen variant that, when OfferwallUtils.isCyworldBar(config) is true, builds its title
 * from the detail item's type and uses eltetec_detail_activity_cyworldbar; otherwise it keeps the
 * default title and layout.
 */
package com.eltetec.offerwall.ui.custom.cyworldbar;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecCyworldBarDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public String getDetailTitle() {
        if (OfferwallUtils.isCyworldBar(config)) {
            return OfferwallUtils.buildTitle(this, detailItem.getType(), config);
        }
        return getDefaultDetailTitle();
    }

    @Override
    public int getLayoutResId() {
        if (OfferwallUtils.isCyworldBar(config)) {
            return R.layout.eltetec_detail_activity_cyworldbar;
        }
        return getDefaultLayoutResId();
    }
}
