/*
 * TheSsen detail screen with its own layout and tinting turned off; its status label shows the
 * offer's title.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.os.Bundle;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecTheSsenDetailActivity extends EltetecDefaultDetailActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTintEnabled(false);
    }

    @Override
    public String getStatusLabel() {
        // Dereferences offer directly, so offer must already be set when the label is requested.
        return offer.getTitle();
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.thessen_detail_activity;
    }
}
