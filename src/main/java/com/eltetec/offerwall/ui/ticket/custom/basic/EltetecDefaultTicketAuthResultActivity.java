/*
 * A result screen shown after ticket auth, built on CardCloseActivity with its own layout. Its
 * parent intent leads back to the ticket mall home screen, EltetecDefaultTicketActivity.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.CardCloseActivity;

import com.eltetec.offerwall.LayoutResIds;

/**
 *
 * 100%구현된 티켓구매 ui
 */
public class EltetecDefaultTicketAuthResultActivity extends CardCloseActivity {
    @Override
    public int getLayoutResId3() {
        return LayoutResIds.default_ticket_auth_result;
    }

    @Override
    public Intent createParentIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketActivity.class);
    }
}
