/*
 * Fills the detail-screen hooks of BaseOfferwallActivity by forwarding to inherited methods. The
 * status label is the reward message, the action button gets the status text, and the background
 * colour is 0.
 */
package com.eltetec.offerwall.ui.custom.basic;

import androidx.appcompat.widget.AppCompatTextView;

import app.offerwall.ui2.BaseOfferwallActivity;

public class EltetecDefaultDetailActivity extends BaseOfferwallActivity {

    @Override
    public String getStatusLabel() {
        return getRewardMessage();
    }

    @Override
    public void bindActionButton(AppCompatTextView button) {
        bindStatusText(button);
    }

    @Override
    public int getLayoutId() {
        return getThemeStyle();
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }
}
