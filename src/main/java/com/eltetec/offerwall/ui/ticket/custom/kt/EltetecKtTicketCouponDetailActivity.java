/*
 * Shows one KT coupon with the user's owned points, the coupon's cost and the points that would
 * remain, plus an agreement checkbox that gates the exchange button. bindItem uses the coupon's
 * position to decide whether it is a plain coupon or a mobile coupon, and computes the point
 * difference that the button checks. A plain coupon is exchanged through requestKtExchange, and
 * the PinItem that arrives on the pin-detail LiveData opens the auth result screen. A mobile
 * coupon instead opens the mobile coupon exchange screen, passing the coupon index and the owned
 * points.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.PinItem;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.TicketCoupon;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketCouponDetailActivity;

public class EltetecKtTicketCouponDetailActivity extends EltetecDefaultTicketCouponDetailActivity {

    private AppCompatTextView ownedPointText;
    private AppCompatTextView usedPointText;
    private AppCompatTextView remainPointText;
    private AppCompatCheckBox agreeCheckBox;
    /**
     * Owned points minus the coupon's cost, as set by bindItem. A negative value means too few
     * points, and the field stays 0 until bindItem runs.
     */
    private int pointDiff;
    /**
     * True for a mobile coupon, which is exchanged on a separate screen instead of directly from
     * here.
     */
    private boolean isUnavailable = false;

    @Override
    public void bindItem(TicketCoupon coupon) {
        super.bindItem(coupon);
        couponNameText.setText(coupon.getName());
        priceText.setText(getString(StringResIds.point_amount_format, OfferwallUtils.formatNumber(couponPoint)));
        String condition = coupon.getDesc();
        // Position 1 marks a plain coupon; any other position is treated as a mobile coupon and
        // gets the mobile agreement label.
        if (coupon.getPosition() == 1) {
            agreeCheckBox.setText(StringResIds.coupon_agree_label);
            isUnavailable = false;
        } else {
            agreeCheckBox.setText(StringResIds.mobile_coupon_agree_label);
            isUnavailable = true;
        }
        couponDescText.setText(condition);
        usedPointText.setText(OfferwallUtils.formatPointWithName(coupon.getPoint(), offerwallData));
        // For example, 5,000 owned points and a 3,000-point coupon give 2,000, while 1,000 owned
        // points give -2,000, which the exchange button rejects.
        pointDiff = ownedPoint - coupon.getPoint();
        // The remaining-points line never shows a negative value, so the -2,000 case displays 0.
        int differenceVal = Math.max(pointDiff, 0);
        remainPointText.setText(OfferwallUtils.formatPointWithName(differenceVal, offerwallData));
    }

    @Override
    public void showLoadedState() {
        super.showLoadedState();
        int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        ownedPointText.setTextColor(color);
        OfferwallUtils.tintCheckBox(this, agreeCheckBox, color);
        // The owned-points text and the checkbox are both tinted with the status color from
        // offerwallData.
        ownedPointText.setText(OfferwallUtils.formatPointWithName(ownedPoint, offerwallData));
        refreshTitle();
    }

    @Override
    public Intent createBackIntent(Context context) {
        return createContactIntent();
    }

    @Override
    public int getLayoutResId5() {
        return LayoutResIds.custom_ticket_coupon_detail;
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
        exchangeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The click checks agreement first, then the point balance, then the coupon kind.
                // A difference of exactly zero counts as enough points.
                if (agreeCheckBox.isChecked()) {
                    if (pointDiff >= 0) {
                        if (!isUnavailable) {
                            useCoupon();
                        } else {
                            openExchangeActivity();
                        }
                    } else {
                        Dialogs.createResourceDialog(EltetecKtTicketCouponDetailActivity.this, offerwallData, StringResIds.not_enough_point).show();
                    }
                } else {
                    // Without agreement, the dialog text is chosen to match the coupon kind.
                    if (isUnavailable) {
                        Dialogs.createResourceDialog(EltetecKtTicketCouponDetailActivity.this, offerwallData, StringResIds.mobile_coupon_agree_required).show();
                    } else {
                        Dialogs.createResourceDialog(EltetecKtTicketCouponDetailActivity.this, offerwallData, StringResIds.coupon_agree_required).show();
                    }
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        ownedPointText = findViewById(IdResIds.owned_point_text);
        usedPointText = findViewById(IdResIds.used_point_text);
        remainPointText = findViewById(IdResIds.remain_point_text);
        agreeCheckBox = findViewById(IdResIds.agree_check_box);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Adds a pin-detail observer on top of the base class's observers, and each non-null item
        // opens the auth result screen.
        viewModel.getPinDetail().observe(this,
                pinItem -> forwardMobileCoupon(this, pinItem)
        );
    }

    @Override
    public Intent createConfirmIntent(Context context) {
        return new Intent(context, EltetecKtTicketAuthResultActivity.class);
    }

    private void useCoupon() {
        if (viewModel != null) {
            viewModel.requestKtExchange(this, offerwallData, couponIndex);
        }
    }

    private void forwardConfirm(PinItem pinItem) {
        if (pinItem != null) {
            Intent intent = createConfirmIntent(this);
            // The result screen receives the item with the mobile-coupon flag set to false, so it
            // shows the ticket layout with its coupon box card.
            intent.putExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
            intent.putExtra(PinItem.TAG, pinItem);
            startActivityWithData(intent);
        }
    }

    private void openExchangeActivity() {
        Intent intent = new Intent(this, EltetecKtTicketMobileCouponExchangeActivity.class);
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ownedPoint);
        startActivityWithData(intent);
        // This screen finishes after starting the exchange screen, so going back from there does
        // not return here.
        finish();
    }

    /**
     * These static accessors expose private state and actions through an explicit activity
     * argument. The three UserInfo getters all return the same offerwallData.
     */
    public static void forwardMobileCoupon(EltetecKtTicketCouponDetailActivity couponDetailActivity, PinItem pinItem) {
        couponDetailActivity.forwardConfirm(pinItem);
    }

    public static UserInfo getDefaultState(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.offerwallData;
    }

    public static AppCompatCheckBox getAgreeCheckBox(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.agreeCheckBox;
    }

    public static void forwardUseCoupon(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        couponDetailActivity.useCoupon();
    }

    public static void forwardExchange(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        couponDetailActivity.openExchangeActivity();
    }

    public static boolean getUnavailable(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.isUnavailable;
    }

    public static int getPointDiff(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.pointDiff;
    }

    public static UserInfo getUnavailableState(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.offerwallData;
    }

    public static UserInfo getAgreementState(EltetecKtTicketCouponDetailActivity couponDetailActivity) {
        return couponDetailActivity.offerwallData;
    }

}
