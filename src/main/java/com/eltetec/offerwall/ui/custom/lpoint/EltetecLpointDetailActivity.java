/*
 * Lpoint detail screen that uses the default detail layout and inherits everything else.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecLpointDetailActivity extends EltetecDefaultDetailActivity {
    @Override
    public int getLayoutId() {
        return LayoutResIds.default_detail_activity;
    }
}
