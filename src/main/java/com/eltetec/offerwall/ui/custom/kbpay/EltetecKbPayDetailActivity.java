/*
 * KB Pay detail screen with its own layout and background color resource; tinting is switched off
 * once the base creation steps have run.
 */
package com.eltetec.offerwall.ui.custom.kbpay;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecKbPayDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so it applies after the base class has finished its own
        // creation steps.
        setTintEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.kbpay_detail_activity;
    }

    @Override
    public int getBackgroundColor() {
        // ContextCompat resolves the color resource to a packed ARGB int on any API level.
        return ContextCompat.getColor(this, IntegerResIds.kbpay_detail_color);
    }
}
