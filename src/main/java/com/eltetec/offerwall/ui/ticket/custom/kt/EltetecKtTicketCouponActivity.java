/*
 * Lists KT ticket coupons in a single vertical column built from a custom item layout, with a
 * coupon box card that opens the coupon box screen. Tapping an item opens the KT coupon detail
 * screen, and the footer opens the intent from createContactIntent.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketCouponActivity;

public class EltetecKtTicketCouponActivity extends EltetecDefaultTicketCouponActivity {

    private CardView couponCard;
    private AppCompatImageView couponIcon;

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.custom_ticket_coupon_item, parent, false);
    }

    @Override
    public void showEmptyMessage() {
        // After the base class shows its empty message, the coupon box icon is tinted with the
        // status color from offerwallData.
        super.showEmptyMessage();
        final int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        OfferwallUtils.tintImageView(couponIcon, color);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutResId4() {
        return LayoutResIds.custom_ticket_coupon;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        couponCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // No coupon-box flag is added here, so the coupon box screen reads it as false and
                // its back navigation only finishes.
                Intent listIntent = new Intent(EltetecKtTicketCouponActivity.this, EltetecKtTicketCouponBoxActivity.class);
                launchIntent(EltetecKtTicketCouponActivity.this, listIntent);
            }
        });
    }

    @Override
    public Intent createDetailIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public Intent createFooterIntent(Context context) {
        return createContactIntent();
    }

    @Override
    public void findViews() {
        super.findViews();
        // bindCloseButton and showEmptyMessage both read these two fields.
        couponCard = findViewById(IdResIds.coupon_box_card);
        couponIcon = findViewById(IdResIds.coupon_box_icon);
    }

    public static void launchIntent(EltetecKtTicketCouponActivity couponActivity, Intent intent) {
        couponActivity.startActivityWithData(intent);
    }

}
