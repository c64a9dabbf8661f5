package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.TicketCouponActivity;

/**
 *
 * 100%구현된 티켓인증 ui
 */
public class EltetecDefaultTicketAuthActivity extends TicketCouponActivity {

    /**
     * Completing this auth flow leads to EltetecDefaultTicketAuthResultActivity.
     */
    @Override
    public Intent createResultIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketAuthResultActivity.class);
    }
}
