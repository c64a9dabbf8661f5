/*
 * A menu screen built on AgreementMenuActivity with both entries routed here. The first item opens
 * the help screen and the second opens the history screen.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.AgreementMenuActivity;

/**
 *
 * 100%구현된 메뉴 ui
 */
public class EltetecDefaultTicketMenuActivity extends AgreementMenuActivity {

    @Override
    public Intent createSecondItemIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHistoryActivity.class);
    }

    @Override
    public Intent createFirstItemIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHelpActivity.class);
    }
}
