package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.offerwall.ui.OfferwallBaseActivity;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.TicketCoupon;

import java.util.List;

/**
 *
 * 100%구현된 티켓몰 ui
 */
public class EltetecDefaultTicketActivity extends OfferwallBaseActivity {

    /**
     * Each intent factory picks the screen the base class opens. Subclasses override them to
     * reroute, as EltetecKtTicketActivity does.
     */
    @Override
    public Intent createTicketIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponActivity.class);
    }

    @Override
    public Intent createCouponIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponDetailActivity.class);
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // The default header view is the inflated default ticket item.
        return inflateContentView(parent);
    }

    @Override
    public void bindCoupons(List<TicketCoupon> ticketCoupon) {
        submitCouponList(ticketCoupon);
    }

    @Override
    public Intent createBonusIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHelpActivity.class);
    }

    @Override
    public Intent createHistoryIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHistoryActivity.class);
    }

    @Override
    public Intent createStoreIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketMenuActivity.class);
    }

    /**
     * This is left empty on purpose. Override it only when the header needs refreshing.
     */
    @Override
    public void updateHeaderContent() {
        // header 에 대한 업데이트가 필요한 경우 구현한다
    }

    /**
     * The footer is an empty placeholder item. EltetecKtTicketActivity returns null here instead.
     */
    @Override
    public TicketCoupon createFooterItem() {
        return createEmptyItem();
    }

    /**
     * Two-column grid. EltetecKtTicketActivity replaces it with a single-column list.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public int getLayoutResId2() {
        return LayoutResIds.default_ticket;
    }

}
