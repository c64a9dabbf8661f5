/*
 * The product list screen of the ticket mall. Tapping an item opens the coupon detail screen and
 * the footer opens the menu screen. Items are inflated by the base class helper and laid out in a
 * grid.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.offerwall.ui.TicketListActivity;

import com.eltetec.offerwall.LayoutResIds;

/**
 *
 * 100%구현된 티켓몰 상품 list ui
 */
public class EltetecDefaultTicketCouponActivity extends TicketListActivity {

    @Override
    public Intent createDetailIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponDetailActivity.class);
    }

    @Override
    public Intent createFooterIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketMenuActivity.class);
    }

    /**
     * Item views come from the base class inflate helper, given the parent the list supplies.
     */
    @Override
    public View createItemView(ViewGroup parent) {
        return inflateContentView(parent);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public int getLayoutResId4() {
        // This layout must contain the views the TicketListActivity base class looks up.
        return LayoutResIds.default_ticket_coupon;
    }

}
