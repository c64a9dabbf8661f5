/*
 * A ticket history list built on FilterListActivity with its own layout. Its confirm dialog is the
 * base class's period dialog.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.FilterListActivity;

import com.eltetec.offerwall.LayoutResIds;

/**
 *
 * 100%구현된 티켓몰 히스토리 ui
 */
public class EltetecDefaultTicketHistoryActivity extends FilterListActivity {
    @Override
    public Intent buildDetailIntent(Context context) {
        // Returns null in place of a detail intent for history rows.
        return null;
    }

    @Override
    public int getLayoutResId6() {
        return LayoutResIds.default_ticket_history;
    }

    @Override
    public Dialog createConfirmDialog() {
        return createPeriodDialog();
    }
}
