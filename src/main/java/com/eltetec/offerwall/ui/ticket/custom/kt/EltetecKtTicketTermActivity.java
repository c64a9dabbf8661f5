/*
 * Adapts the default ticket term screen for one site by supplying its own layout, a fixed site
 * code and EltetecKtTicketActivity as the next screen. After the base views are found, it reworks
 * the title area.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketTermActivity;

public class EltetecKtTicketTermActivity extends EltetecDefaultTicketTermActivity {
    @Override
    public int getLayoutResId() {
        return LayoutResIds.layoutu;
    }

    @Override
    public Intent createNextIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public String getSiteCode() {
        return "000000";
    }

    @Override
    public void findViews() {
        super.findViews();
        // The hint is removed, and the title takes the site name as its format argument.
        this.titleLabel.setVisibility(View.GONE);
        this.titleView.setText(getString(StringResIds.stringu0, new Object[]{getTitleText()}));
    }
}
