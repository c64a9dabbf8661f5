/*
 * An OfferwallBaseActivity subclass that supplies the activityLgBridge layout and, after base
 * creation, puts the lgBridgeTitle string into the inherited titleView. It builds each item view
 * through the inherited inflateView.
 */
package com.eltetec.offerwall.ui.bridge.custom.lg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;

import app.offerwall.OfferwallBaseActivity;

public class EltetecLgBridgeActivity extends OfferwallBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutResIds.activityLgBridge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the inherited titleView is touched only once base
        // creation has finished.
        applyThemeColor();
    }

    /**
     * Sets only the title text from a string resource; no colour is applied here.
     */
    private void applyThemeColor() {
        titleView.setText(StringResIds.lgBridgeTitle);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return inflateView(parent);
    }
}
