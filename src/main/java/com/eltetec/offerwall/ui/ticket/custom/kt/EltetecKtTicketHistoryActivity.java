/*
 * Customizes the ticket history screen with its own layout, a history title on the summary label,
 * and a filter dialog built from history strings. The detail intent is replaced by the intent from
 * createContactIntent.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketHistoryActivity;

public class EltetecKtTicketHistoryActivity extends EltetecDefaultTicketHistoryActivity {

    @Override
    public void bindHeader() {
        super.bindHeader();
        // The label is set after the base header is bound, so this text replaces whatever the base
        // class put there.
        summaryLabel.setText(StringResIds.history_title);
        refreshTitle();
    }

    @Override
    public int getLayoutResId6() {
        return LayoutResIds.custom_ticket_history;
    }

    @Override
    public Dialog createConfirmDialog() {
        // The filter dialog is built with 0 as its first argument, along with the history dialog
        // title and message resources.
        return createFilterDialog(0, StringResIds.history_dialog_title, StringResIds.history_dialog_message);
    }

    @Override
    public Intent buildDetailIntent(Context context) {
        return createContactIntent();
    }

}
