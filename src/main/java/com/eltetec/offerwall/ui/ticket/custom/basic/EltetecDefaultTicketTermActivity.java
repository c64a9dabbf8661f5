/*
 * A terms agreement screen with its own layout. After agreement, the next intent opens the ticket
 * mall home. The site code it reports depends on the stored public key.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.TermsAgreementActivity;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.ExcludedAppStore;

/**
 * 100%구현된 이용약관 ui
 */
public class EltetecDefaultTicketTermActivity extends TermsAgreementActivity {
    @Override
    public Intent createNextIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketActivity.class);
    }

    @Override
    public int getLayoutResId7() {
        return LayoutResIds.default_ticket_term;
    }

    @Override
    public String getSiteCode() {
        // Returns the first code only when the stored public key equals it exactly. Any other key
        // gets the second code.
        if (ExcludedAppStore.getInstance().getPubKey(this).equals("911626")) {
            return "911626";
        } else {
            return "910693";
        }
    }
}
