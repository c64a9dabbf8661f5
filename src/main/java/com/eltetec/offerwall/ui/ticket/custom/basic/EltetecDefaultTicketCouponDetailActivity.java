/*
 * A product detail screen. Confirming goes on to the ticket auth screen, and going back opens the
 * menu screen rather than the product list. Its layout is default_ticket_coupon_detail.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;

import app.offerwall.ui.TicketDetailActivity;

import com.eltetec.offerwall.LayoutResIds;

/**
 * 100%구현된 티켓몰 상품 상세 ui
 */
public class EltetecDefaultTicketCouponDetailActivity extends TicketDetailActivity {

    @Override
    public Intent createConfirmIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketAuthActivity.class);
    }

    @Override
    public Intent createBackIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketMenuActivity.class);
    }

    @Override
    public int getLayoutResId5() {
        return LayoutResIds.default_ticket_coupon_detail;
    }
}
